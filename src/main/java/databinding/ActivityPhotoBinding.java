package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.R;
import com.bralarel.calculator.vault.databinding.LockScreenBinding;

import anim.LayoutAnimationBinding;

/**
 * Binding of activity_photo, the vault's photo and video lists. The select-all icon, the folder title and the
 * progress overlay are each read under two names.
 */
public final class ActivityPhotoBinding {
    public final FrameLayout root;
    /**
     * Each id here must be a TextView in the layout, or the assignment throws ClassCastException.
     */
    public final TextView frBack, tvTitle, countText, titleText, folderTitle, tvRename, tvAddNow, btnUnhide, btnDelete,
            tvAddMedia, tvNewFolder;
    public final ImageView selectAllIcon, selectButton;
    public final View folderBar, mainContent, llEmpty, llAction, llFabMenu, fabAdd;
    public final RecyclerView recyclerView, folderList;
    public final LayoutAnimationBinding overlay, animation;
    public final LockScreenBinding lockScreen;

    private ActivityPhotoBinding(FrameLayout root) {
        this.root = root;
        frBack = root.findViewById(R.id.frBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        countText = root.findViewById(R.id.countText);
        // titleText and folderTitle are the same view, so a change through one shows under the
        // other.
        titleText = folderTitle = root.findViewById(R.id.folderTitle);
        tvRename = root.findViewById(R.id.tvRename);
        tvAddNow = root.findViewById(R.id.tvAddNow);
        btnUnhide = root.findViewById(R.id.btnUnhide);
        btnDelete = root.findViewById(R.id.btnDelete);
        tvAddMedia = root.findViewById(R.id.tvAddMedia);
        tvNewFolder = root.findViewById(R.id.tvNewFolder);
        // selectAllIcon and selectButton are both the selectAll view.
        selectAllIcon = selectButton = root.findViewById(R.id.selectAll);
        folderBar = root.findViewById(R.id.folderBar);
        mainContent = root.findViewById(R.id.mainContent);
        llEmpty = root.findViewById(R.id.llEmpty);
        llAction = root.findViewById(R.id.llAction);
        llFabMenu = root.findViewById(R.id.llFabMenu);
        fabAdd = root.findViewById(R.id.fabAdd);
        recyclerView = root.findViewById(R.id.recyclerView);
        folderList = root.findViewById(R.id.folderList);
        // One LayoutAnimationBinding is read both as overlay and as animation.
        overlay = animation = LayoutAnimationBinding.bind(root.findViewById(R.id.layout_animation));
        // Needs @+id/lockScreen in activity_photo, because its children are looked up here.
        lockScreen = LockScreenBinding.bind(root.findViewById(R.id.lockScreen));
    }

    public static ActivityPhotoBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a FrameLayout, or the cast throws.
        return new ActivityPhotoBinding((FrameLayout) inflater.inflate(R.layout.activity_photo, null, false));
    }

    public FrameLayout getRoot() {
        return root;
    }
}
