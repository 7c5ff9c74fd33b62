package folder;

import a3.f1_2;

import android.view.View;

import oc.ActivitySetupBinding;

/**
 * The binding field is left null until the creator assigns it.
 */
public final class ItemViewHolder extends f1_2 {
    public ActivitySetupBinding binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
