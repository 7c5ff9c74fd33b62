// Stand-in for a Firebase internal (obfuscated name: the custom thread factory) that only library code names; never run.
package concurrency;

import android.os.StrictMode;

public class PriorityThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
