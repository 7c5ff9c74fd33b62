// Stand-in for a ViewPager internal (obfuscated name: the layout params) that only library code names; never run.
package ordering;

import android.view.ViewGroup;

public class FileViewHolder extends ViewGroup.LayoutParams {
    public boolean pinned;
    public int rank;

    public FileViewHolder(int width, int height) {
        super(width, height);
    }
}
