// Stand-in for a library internal (obfuscated name: the token type) that only library code names; never run.
package tokens;

public interface Token {
}
