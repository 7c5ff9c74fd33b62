// Stand-in for a Play services internal (renamed: the module versions) that only library code names; never run.
package dynamite;

import android.content.Context;

public interface Versions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
