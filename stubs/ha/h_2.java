// Stand-in for a Firebase analytics internal (obfuscated name: the consent source) that only library code names; never run.
package ha;

public enum h_2 {
    UNSET, TCF, API, MANIFEST, INITIALIZATION;

    public char w;
}
