// Stand-in for a Firebase internal (obfuscated name: the current time provider) that only library code names; never run.
package ha;

public class z_2 {
}
