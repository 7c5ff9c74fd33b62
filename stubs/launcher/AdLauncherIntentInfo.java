// Stand-in for a Google Mobile Ads internal (obfuscated name: the launcher intent info), which is not served; never run.
package launcher;

public class AdLauncherIntentInfo {
    public boolean useActivityContext;
    public Object payload;
}
