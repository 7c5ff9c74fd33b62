// Stand-in for a Glide internal (obfuscated name: the bytes resource) that only library code names; never run.
package resource;

import engine.Resource;

public class BytesResource implements Resource {
    public BytesResource(byte[] bytes) {
    }

    @Override
    public int getSize() {
        // Always 0 and null here, bytes ignored; Glide reports and returns the array.
        return 0;
    }

    @Override
    public Object get() {
        return null;
    }
}
