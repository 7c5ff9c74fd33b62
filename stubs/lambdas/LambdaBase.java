// Stand-in for kotlin-stdlib's Lambda (renamed) that only library code names; never run.
package lambdas;

public abstract class LambdaBase {
    public LambdaBase(int arity) {
    }
}
