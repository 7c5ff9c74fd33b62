// Stand-in for a Firebase internal (obfuscated name: the analytics connector) that only library code names; never run.
package ac;

public interface a_2 {
}
