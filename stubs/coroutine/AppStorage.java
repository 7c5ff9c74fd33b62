// Stand-in for an ExoPlayer internal (obfuscated name: the FLAC frame header reader) that only library code names; never run.
package coroutine;

import extractor.SampleNumberHolder;
import extractor.StreamMetadata;
import util.ParsableBytes;

public final class AppStorage {
    public static boolean checkFrameHeader(ParsableBytes data, StreamMetadata metadata, int frameStartMarker,
            SampleNumberHolder sampleNumberHolder) {
        return false;
    }
}
