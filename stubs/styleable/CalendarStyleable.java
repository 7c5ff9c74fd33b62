package styleable;

/**
 * Stand-in for Material's MaterialCalendar styleable (obfuscated name) that only library code names.
 */
public final class CalendarStyleable {
    public static final int[] materialCalendar = com.google.android.material.R.styleable.MaterialCalendar;
}
