package com.bralarel.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.R;

/**
 * Binding of activity_recycle_bin: the recycle bin's grid, empty text, title bar with its select-all row, and the
 * lock overlay.
 */
public final class ActivityRecycleBinBinding {
    public final View root;
    public final View frBack;
    public final TextView tvTitle;
    public final View llAll;
    /** The select-all mark inside llAll. */
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final View llEmpty;
    public final LockScreenBinding lockScreen;

    private ActivityRecycleBinBinding(View root) {
        this.root = root;
        this.frBack = root.findViewById(R.id.frBack);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.llAll = root.findViewById(R.id.llAll);
        this.icon = root.findViewById(R.id.icon);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.llEmpty = root.findViewById(R.id.llEmpty);
        // The layout must include @+id/lockScreen, because LockScreenBinding looks up its children
        // at once. A missing include throws here rather than later.
        this.lockScreen = LockScreenBinding.bind(root.findViewById(R.id.lockScreen));
    }

    public static ActivityRecycleBinBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's own layout_* attributes are not applied. The view
        // is attached only when root is passed to setContentView.
        return new ActivityRecycleBinBinding(inflater.inflate(R.layout.activity_recycle_bin, null, false));
    }
}
