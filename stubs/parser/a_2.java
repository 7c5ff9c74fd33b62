// Stand-in for a Firebase internal (obfuscated name: the parsed settings) that only library code names; never run.
package parser;

public class a_2 {
}
