// Stand-in for a library internal (obfuscated name) that only library code names; never run.
package glide;

public class DispatchSource {
}
