package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import ka.k_2;

/**
 * A {@link ResultReceiver} that completes the callback with a null result when any result arrives.
 */
public final class ReviewResultReceiver extends ResultReceiver {

    public final k_2 callback;

    public ReviewResultReceiver(Handler handler, k_2 callback) {
        super(handler);
        this.callback = callback;
    }

    /**
     * The result code and bundle are ignored: every result, success or failure, completes the
     * callback with null.
     */
    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        callback.c(null);
    }
}
