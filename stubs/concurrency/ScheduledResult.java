// Stand-in for a Firebase internal (obfuscated name: a settable future) that only library code names; never run.
package concurrency;

public interface ScheduledResult {
    void set(Object value);

    void setException(Throwable error);
}
