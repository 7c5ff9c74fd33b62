// Stand-in for an AndroidX core internal (obfuscated name: an accessibility view command) that only library code names; never run.
package u1;

import android.view.View;

public interface r_2 {
    boolean c(View view);
}
