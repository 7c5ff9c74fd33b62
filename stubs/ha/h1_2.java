// Stand-in for a Firebase analytics internal (obfuscated name) that only library code names; never run.
package ha;

public class h1_2 {
}
