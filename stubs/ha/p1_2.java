// Stand-in for a Firebase analytics internal (obfuscated name: the consent type) that only library code names; never run.
package ha;

public enum p1_2 {
    AD_STORAGE
}
