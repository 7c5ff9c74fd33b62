// Stand-in for a Glide internal (obfuscated name: the state verifier) that only library code names; never run.
package pool;

public class StateVerifier {
}
