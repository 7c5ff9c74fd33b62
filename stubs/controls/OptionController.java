// Stand-in for an ExoPlayer internal (obfuscated name: a settings row holder) that only library code names; never run.
package controls;

public class OptionController {
    public PopupMenuController menu;

    public int getPosition() {
        return 0;
    }
}
