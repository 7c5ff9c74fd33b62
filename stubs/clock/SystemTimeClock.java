// Stand-in for a DataTransport internal (obfuscated name: the clock) that only library code names; never run.
package clock;

public class SystemTimeClock {
    public SystemTimeClock(int kind) {
    }
}
