// Stand-in for an ExoPlayer internal (obfuscated name: the track selector parameters) that only library code names; never run.
package tracks;

public class FileManager {
    public FileManager(FileManagerBuilder builder) {
    }
}
