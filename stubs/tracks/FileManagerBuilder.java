// Stand-in for an ExoPlayer internal (obfuscated name: the track selector parameters builder) that only library code names; never run.
package tracks;

public class FileManagerBuilder {
    public int sortMode;

    public FileManagerBuilder(FileManager selector) {
    }

    public void setMode(int mode) {
    }

    public void setLimit(int limit) {
    }
}
