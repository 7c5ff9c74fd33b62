// Stand-in for an AndroidX internal (obfuscated name: the cursor filter client) that only library code names; never run.
package a2;

public interface b_2 {
}
