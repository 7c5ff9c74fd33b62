// Stand-in for an ExoPlayer internal (obfuscated name: the sample stream) that only library code names; never run.
package media;

import com.google.android.gms.internal.measurement.s4_2;

import decoder.InputBuffer;

public interface SampleSource {
    void maybeThrowError();

    int skipData(long timeUs);

    int readData(s4_2 holder, InputBuffer buffer, int readFlags);

    boolean isReady();
}
