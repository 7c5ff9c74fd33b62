// Stand-in for an ExoPlayer internal (obfuscated name: the FLAC frame header reader) that only library code names; never run.
package extractor;

import util.ParsableBytes;

public final class FlacFrameReader {
    public static boolean checkFrameHeader(ParsableBytes data, StreamMetadata metadata, int frameStartMarker,
            SampleNumberHolder sampleNumberHolder) {
        // Always false here; ExoPlayer's reader returns true when the bytes hold a valid frame
        // header.
        return false;
    }
}
