package com.bralarel.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bralarel.calculator.vault.R;

/**
 * Binding of activity_view_recycle: the recycle bin's pager, its delete and restore bar, and the lock overlay.
 */
public final class ActivityViewRecycleBinding {
    public final View root;
    public final ViewPager2 idVp;
    public final View llDelete;
    public final View llUnlock;
    public final LockScreenBinding lockScreen;

    private ActivityViewRecycleBinding(View root) {
        this.root = root;
        // The view's id is id_vp, which differs from the field name idVp.
        this.idVp = root.findViewById(R.id.id_vp);
        this.llDelete = root.findViewById(R.id.llDelete);
        this.llUnlock = root.findViewById(R.id.llUnlock);
        // Needs @+id/lockScreen in activity_view_recycle, because the overlay's children are
        // looked up here.
        this.lockScreen = LockScreenBinding.bind(root.findViewById(R.id.lockScreen));
    }

    public static ActivityViewRecycleBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent. root goes to setContentView, as ViewRecycleActivity does.
        return new ActivityViewRecycleBinding(inflater.inflate(R.layout.activity_view_recycle, null, false));
    }
}
