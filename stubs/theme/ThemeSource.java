// Stand-in for a CameraX internal (obfuscated name) that only library code names; never run.
package theme;

public class ThemeSource {
}
