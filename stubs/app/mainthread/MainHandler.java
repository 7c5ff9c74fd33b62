// Stand-in for a kotlinx-coroutines-android internal (obfuscated name: the main dispatcher) that only library code names; never run.
package app.mainthread;

import android.os.Handler;

public class MainHandler {
    public MainHandler(Handler handler) {
    }
}
