// Stand-in for ExoPlayer UI's controller visibility listener (obfuscated name); ExoPlayer's UI is not in the build.
package controls;

public interface ControlsVisibilityListener {
    void onVisibilityChanged(int visibility);
}
