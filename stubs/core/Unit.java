// Stand-in for kotlin-stdlib's Unit (renamed) that only library code names; never run.
package core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
}
