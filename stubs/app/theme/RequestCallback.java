// Stand-in for an AndroidX core internal (obfuscated name: the font request callback) that only library code names; never run.
package app.theme;

public interface RequestCallback {
    void onRequestFailed(int reason);
}
