// Stand-in for a Play services internal (obfuscated name: the dynamite module selection) that only library code names; never run.
package selection;

public class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;

    public VersionSelection(int kind) {
    }
}
