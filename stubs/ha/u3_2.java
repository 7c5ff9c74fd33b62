// Stand-in for a Firebase analytics internal (obfuscated name: an event listener) that only library code names; never run.
package ha;

import android.os.Bundle;

public interface u3_2 {
    void b(Bundle bundle, String appId, String name);
}
