// Stand-in for an AndroidX internal (obfuscated name: the async handler factory) that only library code names; never run.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlerFactory {
    public static Handler create(Looper looper) {
        return new Handler(looper);
    }
}
