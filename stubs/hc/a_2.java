// Stand-in for a Firebase internal (obfuscated name: an analytics event receiver) that only library code names; never run.
package hc;

import android.os.Bundle;

public interface a_2 {
    void i(Bundle bundle);
}
