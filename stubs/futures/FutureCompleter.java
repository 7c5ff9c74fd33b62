// Stand-in for an AndroidX concurrent-futures internal (obfuscated name: the completer) that only library code names; never run.
package futures;

public class FutureCompleter {
    public boolean cancelled;
    public CompleterFuture future;
    public Object tag;
    public Object cancellationFuture;

    /**
     * Does nothing here; the AndroidX completer completes its future with this value.
     */
    public void set(Object value) {
    }

    public void setException(Throwable error) {
    }
}
