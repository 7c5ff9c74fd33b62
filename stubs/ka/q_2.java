// Stand-in for a Play services tasks internal (obfuscated name: the task) that only library code names; never run.
package ka;

public class q_2 {
}
