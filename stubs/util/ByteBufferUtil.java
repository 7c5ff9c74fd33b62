// Stand-in for a Glide internal (obfuscated name: the byte buffer helper) that only library code names; never run.
package util;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferUtil {
    public static AtomicReference BUFFER_REF;
}
