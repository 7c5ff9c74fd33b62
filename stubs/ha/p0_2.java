// Stand-in for a Firebase analytics internal (obfuscated name: a network callback) that only library code names; never run.
package ha;

import java.util.Map;

public interface p0_2 {
    void e(String name, int status, Throwable error, byte[] response, Map headers);
}
