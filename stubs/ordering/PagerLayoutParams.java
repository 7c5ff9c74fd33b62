// Stand-in for a ViewPager internal (obfuscated name: ViewPager.LayoutParams; pinned and rank are its decor flag and position) that only library code names; never run.
package ordering;

import android.view.ViewGroup;

public class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean pinned;
    public int rank;

    public PagerLayoutParams(int width, int height) {
        super(width, height);
    }
}
