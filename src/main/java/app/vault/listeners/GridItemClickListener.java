/*
 * Item-click handler with two uses, chosen by variant. On MainActivity's home grid it maps
 * positions 0 to 4 to the photo, video, file, note and recycle bin screens. Screens other than
 * notes start only when storage permission is held; otherwise the choice is saved in
 * pendingSelection and permission is requested. Each launched screen is started for a result with
 * ratingRequestCode and followed by an interstitial. On a MediaFolderFragment it instead opens an
 * ImagesFragment for the tapped folder.
 */
package app.vault.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.bralarel.calculator.vault.FileActivity;
import com.bralarel.calculator.vault.MainActivity;
import com.bralarel.calculator.vault.PhotoActivity;
import com.bralarel.calculator.vault.RecycleBinActivity;
import com.bralarel.calculator.vault.VideoActivity;
import com.bralarel.calculator.vault.notes.MainActivityNote;
import com.bridenia.hashone.gallery.MediaActivity;

import admanager.InterstitialAds;
import app.gallery.ui.ImagesFragment;
import app.gallery.ui.MediaFolderFragment;
import model.MediaFolder;

import java.util.ArrayList;

public final class GridItemClickListener implements android.widget.AdapterView.OnItemClickListener
    {
    public final int variant;
    public final Object target;
    
    public GridItemClickListener(final Object target, final int variant) {
        super();
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        final int variant = this.variant;
        final Object target = this.target;
        switch (variant)
    {
        case 0:
            {
                MainActivity mainActivity = (MainActivity) target;
                // Every screen is launched with this one request code, so a returning result
                // cannot tell the screens apart by code.
                final int ratingRequestCode = mainActivity.ratingRequestCode;
                // The nested tests check position 0 first. For example, position 2 fails the first
                // two tests and reaches the FileActivity branch. Positions above 4 pass none of
                // the tests, so the click does nothing.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position == 4) {
                                    if (mainActivity.hasStoragePermission()) {
                                        mainActivity.startActivityForResult(new Intent(mainActivity,
                                                RecycleBinActivity.class), ratingRequestCode);
                                        InterstitialAds.show(mainActivity, null);
                                    } else {
                                        // pendingSelection records which entry asked for
                                        // permission. For the recycle bin it is 5 rather than its
                                        // position 4, while photos, videos and files store their
                                        // own positions 0, 1 and 2.
                                        mainActivity.pendingSelection = 5;
                                        mainActivity.requestStoragePermission();
                                    }
                                }
                            } else {
                                // Notes, at position 3, open without any storage permission check.
                                mainActivity.startActivityForResult(new Intent(mainActivity, MainActivityNote.class), ratingRequestCode);
                                InterstitialAds.show(mainActivity, null);
                            }
                        } else if (mainActivity.hasStoragePermission()) {
                            mainActivity.startActivityForResult(new Intent(mainActivity, FileActivity.class), ratingRequestCode);
                            InterstitialAds.show(mainActivity, null);
                        } else {
                            mainActivity.pendingSelection = 2;
                            mainActivity.requestStoragePermission();
                        }
                    } else if (mainActivity.hasStoragePermission()) {
                        mainActivity.startActivityForResult(new Intent(mainActivity, VideoActivity.class), ratingRequestCode);
                        InterstitialAds.show(mainActivity, null);
                    } else {
                        mainActivity.pendingSelection = 1;
                        mainActivity.requestStoragePermission();
                    }
                } else if (mainActivity.hasStoragePermission()) {
                    mainActivity.startActivityForResult(new Intent(mainActivity, PhotoActivity.class), ratingRequestCode);
                    InterstitialAds.show(mainActivity, null);
                } else {
                    mainActivity.pendingSelection = 0;
                    mainActivity.requestStoragePermission();
                }
                return;
            }
        default:
            {
                // The click position indexes fragment.folders directly, so that list must be in
                // the same order as the grid's items.
                MediaFolderFragment fragment = (MediaFolderFragment) target;
                Bundle bundle = new Bundle();
                ArrayList folders = fragment.folders;
                // These four MediaFolder fields become the bundle that loadFragment passes along
                // with the new ImagesFragment; putSerializable requires imageList to be a
                // Serializable type.
                bundle.putLong("bucketId", ((MediaFolder) folders.get(position)).bucketId);
                bundle.putString("folderName", ((MediaFolder) folders.get(position)).folderName);
                bundle.putString("folderPath", ((MediaFolder) folders.get(position)).folderPath);
                bundle.putSerializable("imageList", ((MediaFolder) folders.get(position)).imageList);
                FragmentActivity mActivity = fragment.mActivity;
                ((MediaActivity) mActivity).loadFragment(new ImagesFragment(), bundle, true);
                return;
            }
    }
    }
}
