// Stand-in for a Play services internal (obfuscated name: the task completion source) that only library code names; never run.
package ka;

public class k_2 {
    public void c(Object result) {
    }
}
