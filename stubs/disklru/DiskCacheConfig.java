// Stand-in for a Glide internal (obfuscated name: the disk LRU cache wrapper) that only library code names; never run.
package disklru;

import java.io.File;

public class DiskCacheConfig {
    public Object safeKeyGenerator;
    public File directory;
    public long maxSize;
    public Object locker;
}
