// Stand-in for a Play services internal (renamed: the module version policy) that only library code names; never run.
package dynamite;

import android.content.Context;

import selection.VersionSelection;

public interface VersionPolicy {
    VersionSelection selectModule(Context context, String moduleId, Versions versions);
}
