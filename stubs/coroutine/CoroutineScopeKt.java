// Stand-in for kotlinx-coroutines' CoroutineScopeKt (the CoroutineScope factory, which R8 put under an obfuscated name in Glide's package) that only library code names; never run.
package coroutine;

public final class CoroutineScopeKt {
    /**
     * Gives null here; kotlinx-coroutines' CoroutineScope() always returns a scope.
     */
    public static CoroutineScope CoroutineScope(Object context) {
        return null;
    }
}
