package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.R;
import com.bralarel.calculator.vault.databinding.LockScreenBinding;

import anim.LayoutAnimationBinding;

/**
 * Binding of activity_file: the list of hidden files, its title bar with the select-all row, the delete and unhide
 * bar, the add button, the progress animation (emptyState, the layout_animation include) and the lock overlay.
 */
public final class ActivityFileBinding {
    public final View root;
    public final View frBack;
    public final TextView tvTitle;
    public final View llAll;
    public final ImageView selectButton;
    public final RecyclerView recyclerView;
    public final View llEmpty;
    public final View addFab;
    public final View llMenuAction;
    public final View llDelete;
    public final View llUnlock;
    public final View flAdmobHolder;
    public final LayoutAnimationBinding emptyState;
    public final LockScreenBinding lockScreen;

    private ActivityFileBinding(View root) {
        this.root = root;
        this.frBack = root.findViewById(R.id.frBack);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.llAll = root.findViewById(R.id.llAll);
        this.selectButton = root.findViewById(R.id.selectButton);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.llEmpty = root.findViewById(R.id.llEmpty);
        this.addFab = root.findViewById(R.id.add_fab);
        this.llMenuAction = root.findViewById(R.id.llMenuAction);
        this.llDelete = root.findViewById(R.id.llDelete);
        this.llUnlock = root.findViewById(R.id.llUnlock);
        this.flAdmobHolder = root.findViewById(R.id.fl_admob_holder);
        this.emptyState = LayoutAnimationBinding.bind(root.findViewById(R.id.emptyState));
        this.lockScreen = LockScreenBinding.bind(root.findViewById(R.id.lockScreen));
    }

    public static ActivityFileBinding inflate(LayoutInflater inflater) {
        return new ActivityFileBinding(inflater.inflate(R.layout.activity_file, null, false));
    }
}
