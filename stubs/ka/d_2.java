// Stand-in for a Play services tasks internal (obfuscated name: the canceled listener) that only library code names; never run.
package ka;

public interface d_2 {
    void f();
}
