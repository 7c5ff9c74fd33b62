// Stand-in for an ExoPlayer internal (obfuscated name: the timestamp search result) that only library code names; never run.
package extractor;

public class SeekResult {
    public SeekResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
    }
}
