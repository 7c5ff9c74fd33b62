// Stand-in for a RecyclerView internal (obfuscated name: the layout params) that only library code names; never run.
package a3;

import androidx.recyclerview.widget.RecyclerView;

public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
