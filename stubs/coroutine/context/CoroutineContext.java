// Stand-in for kotlin-stdlib's CoroutineContext (renamed), with the context addition that R8 put under an obfuscated name in Glide's package, that only library code names; never run.
package coroutine.context;

public interface CoroutineContext {
    /**
     * Gives null here; Kotlin's plus returns the merged context.
     */
    default CoroutineContext plus(CoroutineContext context) {
        return null;
    }

    final class DefaultImpls {
        public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
            return null;
        }
    }
}
