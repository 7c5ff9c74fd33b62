// Stand-in for a Firebase analytics internal (obfuscated name: a log level) that only library code names; never run.
package ha;

public class l0_2 {
    public void a(Object arg, String message) {
    }

    public void b(Object arg, String message, Object arg2) {
    }

    public void c(String message) {
    }

    public void d(String message, Object arg, Object arg2, Object arg3) {
    }
}
