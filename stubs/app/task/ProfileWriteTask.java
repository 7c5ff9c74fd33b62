// Stand-in for an AndroidX profile installer internal (obfuscated name: the task that ProfileInstallerInitializer.installAfterDelay posts to write the profile in the background) that only library code names; never run.
package app.task;

import android.content.Context;

public class ProfileWriteTask implements Runnable {
    public ProfileWriteTask(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
