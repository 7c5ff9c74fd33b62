// Stand-in for an AndroidX lifecycle internal (obfuscated name: the generated adapter) that only library code names; never run.
package app.theme;

public interface ReviewHost {
}
