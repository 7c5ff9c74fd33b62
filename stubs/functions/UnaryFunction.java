// Stand-in for kotlin-stdlib's Function1 (renamed) that only library code names; never run.
package functions;

public interface UnaryFunction {
    Object invoke(Object value);
}
