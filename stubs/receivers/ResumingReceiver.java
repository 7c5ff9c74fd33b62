// Stand-in for an AndroidX internal (obfuscated name: the continuation outcome receiver) that only library code names; never run.
package receivers;

import android.os.OutcomeReceiver;

import coroutine.CancellableCall;

public class ResumingReceiver implements OutcomeReceiver {
    public ResumingReceiver(CancellableCall continuation) {
    }

    /**
     * Does nothing here; AndroidX resumes the continuation with the result.
     */
    @Override
    public void onResult(Object result) {
    }
}
