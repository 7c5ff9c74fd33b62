/*
 * Handles taps on media list rows and on two security-question dialogs: kind picks the case, and
 * host, item and extra are cast to what that case expects. The video, photo and recycle-bin cases
 * follow one pattern. In selection mode a tap toggles the item's selected flag and redraws that
 * row. Otherwise a tap opens a folder in place or launches a full-screen viewer. To open a viewer,
 * the code gathers the paths of every type 0 item from the adapter into the static App.viewerPaths
 * list and passes only the clicked item's index as the "START" extra. The kind 3 case instead
 * copies a file into the app's files directory and restores it from there.
 */
package app.vault.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.vault.media.BigItemHolder;
import app.vault.media.FileAdapter;
import app.vault.media.FileActivityAdapter;
import app.vault.media.VideoItemHolder;
import app.vault.media.RecycleItemHolder;
import app.vault.media.PhotoItemHolder;

import com.bralarel.calculator.vault.AnswerQuestionSetupActivity;
import com.bralarel.calculator.vault.App;
import com.bralarel.calculator.vault.HomeActivity;
import com.bralarel.calculator.vault.PhotoActivity;
import com.bralarel.calculator.vault.RecycleBinActivity;
import com.bralarel.calculator.vault.VideoActivity;
import com.bralarel.calculator.vault.slideview.PreViewVideoActivity;
import com.bralarel.calculator.vault.slideview.photo.ViewPhotoActivity;
import com.bralarel.calculator.vault.slideview.recycle.ViewRecycleActivity;

import storage.AppStorage;
import admanager.InterstitialAds;
import model.FileItem;
import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityPhotoBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fields are final and set once in the constructor, so each row and action needs its own instance.
 */
public final class MediaItemClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs
    public final int kind;
    /**
     * The object the action works on: an activity for the dialog cases, or an adapter for the list
     * cases.
     */
    public final Object host;
    /**
     * The tapped FileItem for the list cases, or the Activity used as the launch context for the
     * dialog cases.
     */
    public final Object item;
    /**
     * The row's view holder, whose position and view context the list cases use, or the Dialog to
     * dismiss.
     */
    public final Object extra;

    /**
     * Arguments are ordered host, item, extra, kind, with kind last, unlike ActionClickListener.
     */
    public MediaItemClickListener(Object h, Object i, Object e, int k) {
        this.kind = k;
        this.host = h;
        this.item = i;
        this.extra = e;
    }

    @Override
    public final void onClick(View v) {
        int k = this.kind;
        Object i = this.item;
        Object e = this.extra;
        Object h = this.host;
        switch (k) {
            case 0:
                LockBaseActivity activity = (LockBaseActivity) h;
                Activity source = (Activity) i;
                Dialog dialog = (Dialog) e;
                // The question screen is started from the item activity's context, then the dialog
                // is dismissed; kind 1 repeats this with a HomeActivity host.
                activity.startActivity(new Intent(source, AnswerQuestionSetupActivity.class));
                dialog.dismiss();
                break;
            case 1:
                HomeActivity activity2 = (HomeActivity) h;
                Activity source2 = (Activity) i;
                Dialog dialog2 = (Dialog) e;
                activity2.startActivity(new Intent(source2, AnswerQuestionSetupActivity.class));
                dialog2.dismiss();
                break;
            case 2:
                FileAdapter fileAdapter = (FileAdapter) h;
                VideoActivity videoActivity = (VideoActivity) fileAdapter.host;
                // In selection mode only the flag, the video selection count and this one row
                // change; no screen is opened.
                if (videoActivity.selectionMode) {
                    FileItem fileItem = (FileItem) i;
                    fileItem.selected = !fileItem.selected;
                    fileAdapter.updateVideoSelectionCount();
                    fileAdapter.notifyItemChanged(((VideoItemHolder) e).getPosition());
                    break;
                } else {
                    FileItem fileItem2 = (FileItem) i;
                    // Type 1 marks a folder and goes to the folder branch; every other type opens
                    // the video viewer.
                    if (fileItem2.type != 1) {
                        // Collect the paths of all plain files so the viewer can page through them
                        List arrayList = (List) fileAdapter.items;
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            FileItem fileItem3 = (FileItem) it.next();
                            if (fileItem3.type == 0) {
                                arrayList2.add(fileItem3.path);
                            }
                        }
                        // The static viewer list is cleared and refilled in place, so every holder
                        // of App.viewerPaths sees the new paths. The intent carries only the
                        // index.
                        ArrayList arrayList3 = new ArrayList();
                        arrayList3.addAll(arrayList2);
                        ArrayList arrayList4 = App.viewerPaths;
                        arrayList4.clear();
                        arrayList4.addAll(arrayList3);
                        // The start index stays 0 if the tapped path is not among the collected
                        // type 0 paths. For example, with items [folder, A, B], tapping B collects
                        // [A, B] and sends START = 1.
                        int i2 = 0;
                        int i3 = 0;
                        while (true) {
                            if (i3 >= arrayList2.size()) {
                                break;
                            } else if (fileItem2.path.equals(arrayList3.get(i3))) {
                                i2 = i3;
                                break;
                            } else {
                                i3++;
                            }
                        }
                        Intent intent = new Intent(((VideoItemHolder) e).itemView.getContext(), PreViewVideoActivity.class);
                        intent.putExtra("START", i2);
                        Log.d(FileAdapter.class.getSimpleName(), "startPos = " + i2);
                        ((VideoItemHolder) e).itemView.getContext().startActivity(intent);
                        // An interstitial ad is requested for the host activity after the viewer
                        // has been started.
                        InterstitialAds.show((VideoActivity) fileAdapter.host, null);
                        break;
                    } else {
                        // A folder item: show its contents in the folder list
                        VideoActivity videoActivity2 = (VideoActivity) fileAdapter.host;
                        // Folder state is set before any view changes: navDepth 1, the folder item
                        // and a File for its path. The folder's name then becomes the bar title.
                        videoActivity2.prepareFolderView();
                        videoActivity2.navDepth = 1;
                        videoActivity2.folderItem = fileItem2;
                        videoActivity2.currentFolder = new File(fileItem2.path);
                        ActivityPhotoBinding activityPhotoBinding = videoActivity2.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding);
                        activityPhotoBinding.titleText.setText(videoActivity2.currentFolder.getName());
                        ActivityPhotoBinding activityPhotoBinding2 = videoActivity2.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding2);
                        // The main content is hidden and the folder list and folder bar are shown
                        // in its place.
                        activityPhotoBinding2.mainContent.setVisibility(View.GONE);
                        ActivityPhotoBinding activityPhotoBinding3 = videoActivity2.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding3);
                        activityPhotoBinding3.folderList.setVisibility(View.VISIBLE);
                        ActivityPhotoBinding activityPhotoBinding4 = videoActivity2.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding4);
                        activityPhotoBinding4.folderBar.setVisibility(View.VISIBLE);
                        // loadFolder runs before the new FileAdapter is built from folderItems, so
                        // the adapter is created after loading and is laid out in a 3-column grid.
                        videoActivity2.loadFolder(fileItem2);
                        videoActivity2.layoutManager = new GridLayoutManager(videoActivity2, 3);
                        videoActivity2.folderAdapter = new FileAdapter(videoActivity2.folderItems, videoActivity2);
                        ActivityPhotoBinding activityPhotoBinding5 = videoActivity2.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding5);
                        activityPhotoBinding5.folderList.setAdapter(videoActivity2.folderAdapter);
                        ActivityPhotoBinding activityPhotoBinding6 = videoActivity2.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding6);
                        activityPhotoBinding6.folderList.setLayoutManager(videoActivity2.layoutManager);
                        // updateFolderView runs last, after the adapter and layout manager are
                        // attached.
                        videoActivity2.updateFolderView();
                        break;
                    }
                }
            case 3:
                FileActivityAdapter fileAdapter2 = (FileActivityAdapter) h;
                FileItem fileItem4 = (FileItem) i;
                // Folder items (type 1) in this adapter are ignored; the click returns at once.
                if (fileItem4.type != 1) {
                    // selectionMode is a static flag on FileActivityAdapter, so it is shared across all of
                    // its adapter instances, not per list.
                    if (FileActivityAdapter.selectionMode) {
                        fileItem4.selected = !fileItem4.selected;
                        fileAdapter2.updateSelectionCount();
                        fileAdapter2.refreshItem(((BigItemHolder) e).getPosition());
                        break;
                    } else {
                        // Copy into the app's files directory, then restore from there
                        File file = new File(fileAdapter2.context.getFilesDir(), fileItem4.name.replace("aebcd.qwyreyfddytponz", ""));
                        try {
                            // The item's file is copied to that target, and restoreFile is then
                            // given the copy. An IOException is rethrown unchecked, so a failed
                            // copy or restore escapes onClick.
                            AppStorage.copyFile(new File(((FileItem) i).path), file);
                            FileActivityAdapter.restoreFile(fileAdapter2.context, file);
                            break;
                        } catch (IOException e2) {
                            throw new RuntimeException(e2);
                        }
                    }
                } else {
                    return;
                }
            case 4:
                FileAdapter fileAdapter4 = (FileAdapter) h;
                // The photo case mirrors the video case but uses PhotoItemHolder, the photo
                // selection counter and ViewPhotoActivity.
                PhotoActivity photoActivity = (PhotoActivity) fileAdapter4.host;
                // The photo case mirrors the video case, but with a PhotoItemHolder as extra and
                // the photo selection counter.
                if (photoActivity.isSelectionMode) {
                    FileItem fileItem5 = (FileItem) i;
                    fileItem5.selected = !fileItem5.selected;
                    fileAdapter4.updatePhotoSelectionCount();
                    fileAdapter4.notifyItemChanged(((PhotoItemHolder) e).getPosition());
                    break;
                } else {
                    FileItem fileItem6 = (FileItem) i;
                    if (fileItem6.type != 1) {
                        List arrayList5 = (List) fileAdapter4.items;
                        ArrayList arrayList6 = new ArrayList();
                        Iterator it2 = arrayList5.iterator();
                        while (it2.hasNext()) {
                            FileItem fileItem7 = (FileItem) it2.next();
                            if (fileItem7.type == 0) {
                                arrayList6.add(fileItem7.path);
                            }
                        }
                        ArrayList arrayList7 = new ArrayList();
                        arrayList7.addAll(arrayList6);
                        ArrayList arrayList8 = App.viewerPaths;
                        arrayList8.clear();
                        arrayList8.addAll(arrayList7);
                        int i4 = 0;
                        int i5 = 0;
                        while (true) {
                            if (i5 >= arrayList6.size()) {
                                break;
                            } else if (fileItem6.path.equals(arrayList7.get(i5))) {
                                i4 = i5;
                                break;
                            } else {
                                i5++;
                            }
                        }
                        Intent intent2 = new Intent(((PhotoItemHolder) e).itemView.getContext(), ViewPhotoActivity.class);
                        intent2.putExtra("START", i4);
                        Log.d(FileAdapter.class.getSimpleName(), "startPos = " + i4);
                        ((PhotoItemHolder) e).itemView.getContext().startActivity(intent2);
                        InterstitialAds.show((PhotoActivity) fileAdapter4.host, null);
                        break;
                    } else {
                        PhotoActivity photoActivity2 = (PhotoActivity) fileAdapter4.host;
                        photoActivity2.prepareFolderView();
                        // Here currentTab is set to 1 instead of navDepth, and the folder bar is
                        // shown before the title is set.
                        photoActivity2.currentTab = 1;
                        photoActivity2.folderItem = fileItem6;
                        photoActivity2.currentFolder = new File(fileItem6.path);
                        ActivityPhotoBinding activityPhotoBinding7 = photoActivity2.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding7);
                        activityPhotoBinding7.folderBar.setVisibility(View.VISIBLE);
                        ActivityPhotoBinding activityPhotoBinding8 = photoActivity2.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding8);
                        activityPhotoBinding8.titleText.setText(photoActivity2.currentFolder.getName());
                        ActivityPhotoBinding activityPhotoBinding9 = photoActivity2.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding9);
                        activityPhotoBinding9.mainContent.setVisibility(View.GONE);
                        ActivityPhotoBinding activityPhotoBinding10 = photoActivity2.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding10);
                        activityPhotoBinding10.folderList.setVisibility(View.VISIBLE);
                        photoActivity2.loadFolder(fileItem6);
                        // Photo folders use a 3-column vertical staggered grid held in
                        // secondTabAdapter, whereas videos use a plain grid in folderAdapter.
                        photoActivity2.layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                        photoActivity2.secondTabAdapter = new FileAdapter(photoActivity2.folderItems, photoActivity2);
                        ActivityPhotoBinding activityPhotoBinding11 = photoActivity2.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding11);
                        activityPhotoBinding11.folderList.setAdapter(photoActivity2.secondTabAdapter);
                        ActivityPhotoBinding activityPhotoBinding12 = photoActivity2.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding12);
                        activityPhotoBinding12.folderList.setLayoutManager(photoActivity2.layoutManager);
                        photoActivity2.updateFolderView();
                        break;
                    }
                }
            default:
                // The default case serves the recycle bin; its activity comes from the adapter's
                // tag, and selectionMode is an int where 1 means selecting.
                FileAdapter fileAdapter6 = (FileAdapter) h;
                if (((RecycleBinActivity) fileAdapter6.tag).selectionMode == 1) {
                    FileItem fileItem8 = (FileItem) i;
                    fileItem8.selected = !fileItem8.selected;
                    // Unlike the video and photo cases, no selection count is updated here; only
                    // the row is redrawn.
                    fileAdapter6.notifyItemChanged(((RecycleItemHolder) e).getPosition());
                    break;
                } else {
                    FileItem fileItem9 = (FileItem) i;
                    // A tapped folder (type 1) outside selection mode does nothing, because no
                    // else branch follows.
                    if (fileItem9.type != 1) {
                        List arrayList9 = (List) fileAdapter6.items;
                        ArrayList arrayList10 = new ArrayList();
                        Iterator it3 = arrayList9.iterator();
                        while (it3.hasNext()) {
                            FileItem fileItem10 = (FileItem) it3.next();
                            if (fileItem10.type == 0) {
                                arrayList10.add(fileItem10.path);
                            }
                        }
                        ArrayList arrayList11 = new ArrayList();
                        arrayList11.addAll(arrayList10);
                        ArrayList arrayList12 = App.viewerPaths;
                        arrayList12.clear();
                        arrayList12.addAll(arrayList11);
                        int i6 = 0;
                        int i7 = 0;
                        while (true) {
                            if (i7 >= arrayList10.size()) {
                                break;
                            } else if (fileItem9.path.equals(arrayList11.get(i7))) {
                                i6 = i7;
                                break;
                            } else {
                                i7++;
                            }
                        }
                        // The recycle viewer gets the same START index built from the same static
                        // list, but no interstitial ad is shown afterwards.
                        Intent intent3 = new Intent(((RecycleItemHolder) e).itemView.getContext(), ViewRecycleActivity.class);
                        intent3.putExtra("START", i6);
                        Log.d(FileAdapter.class.getSimpleName(), "startPos = " + i6);
                        ((RecycleItemHolder) e).itemView.getContext().startActivity(intent3);
                        break;
                    }
                }
        }
    }
}
