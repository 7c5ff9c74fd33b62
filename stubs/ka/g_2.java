// Stand-in for a Play services tasks internal (obfuscated name: the success listener) that only library code names; never run.
package ka;

public interface g_2 {
    void a(Object result);
}
