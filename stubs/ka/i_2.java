// Stand-in for a Play services tasks internal (obfuscated name: the success continuation) that only library code names; never run.
package ka;

public interface i_2 {
    q_2 j(Object result);
}
