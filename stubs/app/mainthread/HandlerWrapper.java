// Stand-in for a kotlinx-coroutines-android internal (obfuscated name: the handler dispatcher) that only library code names; never run.
package app.mainthread;

import android.os.Handler;

public class HandlerWrapper {
    public Handler handler;
}
