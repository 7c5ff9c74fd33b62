// Stand-in for an ExoPlayer internal (obfuscated name: the binary search timestamp seeker) that only library code names; never run.
package extractor;

import java.io.IOException;

public interface TimestampSeeker {
    SeekResult seek(ExtractorInput input, long timeUs) throws IOException;
}
