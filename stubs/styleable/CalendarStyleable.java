package styleable;

/**
 * Stand-in for Material's MaterialCalendar styleable (obfuscated name) that only library code names; never run.
 */
public final class CalendarStyleable {
    public static int[] materialCalendar;
}
