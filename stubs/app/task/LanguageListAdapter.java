// Stand-in for an AndroidX profile installer internal (obfuscated name: its delayed write task) that only library code names; never run.
package app.task;

import android.content.Context;

public class LanguageListAdapter implements Runnable {
    public LanguageListAdapter(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
