// Stand-in for an ExoPlayer internal (obfuscated name: the extractor input) that only library code names; never run.
package extractor;

import java.io.IOException;

public interface ExtractorInput {
    long getPosition();

    long getPeekPosition();

    long getLength();

    void advancePeekPosition(int length) throws IOException;

    void peekFully(int offset, byte[] target, int length) throws IOException;

    int peek(int offset, byte[] target, int length) throws IOException;

    void resetPeekPosition();
}
