// Stand-in for a Glide internal (obfuscated name: the GIF decoder) that only library code names; never run.
package gifdecoder;

import java.nio.ByteBuffer;

public class StandardGifDecoder {
    public ByteBuffer rawData;
}
