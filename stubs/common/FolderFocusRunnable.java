// Stand-in for a Google Mobile Ads mediation internal (obfuscated name: the adapter base), which is not served; never run.
package common;

public class FolderFocusRunnable {
}
