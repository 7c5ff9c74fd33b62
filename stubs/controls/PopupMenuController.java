// Stand-in for an ExoPlayer internal (obfuscated name: the player control view with its settings menus) that only library code names; never run.
package controls;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import player.PlayerRef;

public class PopupMenuController extends FrameLayout {
    public View anchorView;
    public Object speedMenu;
    public Object qualityMenu;
    public PopupWindow sheet;
    public PlayerRef player;
    public OptionAdapter optionAdapter;

    public PopupMenuController(Context context) {
        super(context);
    }

    public void showMenu(Object menu, View anchor) {
    }

    public static class OptionAdapter {
        public void setOption(int position, String text) {
        }
    }
}
