// Stand-in for a Firebase analytics internal (obfuscated name: a network result handler) that only library code names; never run.
package ha;

import java.util.Map;

public class n3_2 {
    public void q(String name, int status, Throwable error, byte[] response, Map headers) {
    }
}
