/*
 * On click, acts on the page currently shown in one of four media viewers, picked by mode: 0 a
 * video preview screen, 1 a video viewer, 2 a photo viewer, any other value the recycle-bin
 * viewer, each reached by casting the host activity. Within a mode, action 0 sends the page's file
 * to the recycle directory (or deletes it for good in the recycle bin) and action 1 exports it (or
 * restores it from the recycle bin). Every mode then drops the page from its list, notifies the
 * adapter, moves the pager or closes the viewer, and dismisses the dialog.
 */
package gallery;

import android.app.Dialog;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import storage.AppStorage;

import com.bralarel.calculator.vault.App;
import com.bralarel.calculator.vault.slideview.PreViewVideoActivity;
import com.bralarel.calculator.vault.slideview.ViewVideoActivity;
import com.bralarel.calculator.vault.slideview.photo.ViewPhotoActivity;
import com.bralarel.calculator.vault.slideview.recycle.ViewRecycleActivity;

import java.io.File;
import java.io.IOException;

import app.vault.listeners.LockBaseActivity;
import callbacks.ExportFileTask;

public final class MediaDeleteListener implements View.OnClickListener {
    public final LockBaseActivity host;
    /**
     * 0 recycles the file (deletes it in recycle mode) and 1 exports or restores it; any other
     * value skips the file step, but the page is still removed from the list.
     */
    public final int action;
    public final Dialog dialog;
    /**
     * Selects the activity type the host is cast to; if it does not match the real host, the cast
     * throws ClassCastException, which modes 0 to 2 catch and ignore.
     */
    public final int mode;

    public MediaDeleteListener(int action, int mode, Dialog dialog, LockBaseActivity host) {
        this.mode = mode;
        this.host = host;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case 0: {
                try {

                    // If this cast fails, the outer catch skips the whole step, but the dialog is
                    // still dismissed below.
                    PreViewVideoActivity activity = (PreViewVideoActivity) host;

                    // Read once, so the file lookup and the later removal refer to the same page.
                    int currentItem = activity.viewPager.getCurrentItem();

                    if (action == 0) {
                        activity.playAnimation(0);
                        try {
                            // The path is read before the item is removed below; otherwise the
                            // index would point at the next page's file.
                            File fpath = new File(activity.fileItems.get(currentItem).uri.getPath());
                            // filesChanged is set only when the move succeeds; an IOException is
                            // logged, and the page is removed from the list anyway.
                            AppStorage.moveFile(fpath, AppStorage.getRecycleDir());
                            App.filesChanged = true;
                        } catch (IOException e) {
                            Log.e(activity.logTag, e.getMessage());
                        }

                    } else if (action == 1) {
                        activity.playAnimation(1);
                        try {
                            File file = new File(activity.fileItems.get(currentItem).uri.getPath());
                            // The export runs on its own thread, so the code below removes the
                            // page without waiting for it to finish.
                            new Thread(new ExportFileTask(this, 26, file)).start();
                        } catch (Exception ignored) {

                        }
                    }

                    // Removes the page from the activity's list and tells the adapter which
                    // position went away, so only that page is rebound.
                    activity.fileItems.remove(currentItem);
                    activity.adapter.notifyItemRemoved(currentItem);

                    if (activity.fileItems.size() == 0) {
                        activity.onBackPressed();
                    } else {
                        // When the last page was removed, the pager steps back one. With 3 pages
                        // at index 2, the size drops to 2 and 2 > 1, so index 1 is shown. At index
                        // 0 of 3, the index stays 0 and now shows the former second page.
                        if (currentItem > activity.fileItems.size() - 1) {
                            activity.viewPager.setCurrentItem(currentItem - 1, false);
                        } else {
                            // Math.max keeps the index non-negative; passing false jumps straight
                            // to the page without a smooth scroll.
                            activity.viewPager.setCurrentItem(Math.max(0, currentItem), false);
                        }
                    }

                } catch (Exception ignore) {

                }
                // Placed after the try block, so the dialog closes even if the cast, lookup or
                // file step failed.
                dialog.dismiss();
                break;
            }


            case 1: {

                try {
                    // Same flow as mode 0, but with no animation, and the export runs on the
                    // calling thread.
                    ViewVideoActivity activity = (ViewVideoActivity) host;

                    int currentItem = activity.viewPager.getCurrentItem();
                    if (action == 0) {
                        try {
                            AppStorage.moveFile(new File(activity.fileItems.get(currentItem).uri.getPath()), AppStorage.getRecycleDir());
                            App.filesChanged = true;
                        } catch (IOException e) {
                            Log.e(activity.logTag, e.getMessage());
                        }
                    } else if (action == 1) {
                        try {
                            // Exports into the DCIM directory of external storage; filesChanged is
                            // set only if no IOException is thrown.
                            AppStorage.exportFile(new File(activity.fileItems.get(currentItem).uri.getPath()), new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM));
                            App.filesChanged = true;
                        } catch (IOException e) {
                            Log.e(activity.logTag, e.getMessage());
                        }
                    }

                    activity.fileItems.remove(currentItem);
                    activity.adapter.notifyItemRemoved(currentItem);

                    if (activity.fileItems.size() == 0) {
                        activity.onBackPressed();
                    } else {
                        if (currentItem > activity.fileItems.size() - 1) {
                            activity.viewPager.setCurrentItem(currentItem - 1, false);
                        } else {
                            activity.viewPager.setCurrentItem(Math.max(0, currentItem), false);
                        }
                    }


                } catch (Exception ignore) {

                }

                dialog.dismiss();
                break;
            }


            case 2: {
                try {
                    // Photo viewer: reads photoItems instead of fileItems, plays the lock
                    // animation, and catches any Exception from the file step, not only
                    // IOException.
                    ViewPhotoActivity activity = (ViewPhotoActivity) host;

                    int currentItem = activity.viewPager.getCurrentItem();

                    if (action == 0) {
                        activity.playLockAnimation(0);
                        try {
                            AppStorage.moveFile(new File(activity.photoItems.get(currentItem).uri.getPath()), AppStorage.getRecycleDir());
                            App.filesChanged = true;
                        } catch (Exception e) {
                            Log.e(activity.logTag, e.getMessage());
                        }

                    } else if (action == 1) {
                        activity.playLockAnimation(1);
                        try {
                            AppStorage.exportFile(new File(activity.photoItems.get(currentItem).uri.getPath()), new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM));
                            App.filesChanged = true;
                        } catch (Exception e) {
                            Log.e(activity.logTag, e.getMessage());
                        }
                    }
                    activity.photoItems.remove(currentItem);
                    activity.adapter.notifyItemRemoved(currentItem);

                    if (activity.photoItems.size() == 0) {
                        activity.onBackPressed();
                    } else {
                        if (currentItem > activity.photoItems.size() - 1) {
                            activity.viewPager.setCurrentItem(currentItem - 1, false);
                        } else {
                            activity.viewPager.setCurrentItem(Math.max(0, currentItem), false);
                        }
                    }
                } catch (Exception ignore) {

                }
                dialog.dismiss();
                break;
            }


            default: {

                // This branch has no outer try, so a failed cast or index lookup propagates out of
                // onClick and the dismiss below does not run.
                ViewRecycleActivity activity = (ViewRecycleActivity) host;

                int currentItem = activity.viewPager.getCurrentItem();

                if (action == 0) {
                    try {
                        File fpath = new File(activity.recycleItems.get(currentItem).uri.getPath());
                        // Deletes permanently; the result of delete() is not checked, and the page
                        // is removed from the list either way.
                        fpath.delete();

                    } catch (Exception e) {
                        Log.e(activity.logTag, e.getMessage());
                    }

                } else if (action == 1) {

                    try {
                        // Restores by extension: any path that contains ".mp4" anywhere goes back
                        // to the video directory, and every other file goes to the photo
                        // directory.
                        if (activity.recycleItems.get(currentItem).uri.getPath().contains(".mp4")) {
                            AppStorage.moveFile(new File(activity.recycleItems.get(currentItem).uri.getPath()), AppStorage.getVideoDir());
                        } else {
                            AppStorage.moveFile(new File(activity.recycleItems.get(currentItem).uri.getPath()), AppStorage.getPhotoDir());
                        }
                    } catch (IOException e) {
                        Log.e(activity.logTag, e.getMessage());
                    }
                }
                // Removal and repositioning follow the same rules as the other modes, applied to
                // recycleItems.
                activity.recycleItems.remove(currentItem);
                activity.adapter.notifyItemRemoved(currentItem);
                if (activity.recycleItems.size() == 0) {
                    activity.onBackPressed();
                } else {
                    if (currentItem > activity.recycleItems.size() - 1) {
                        activity.viewPager.setCurrentItem(currentItem - 1, false);
                    } else {
                        activity.viewPager.setCurrentItem(Math.max(0, currentItem), false);
                    }
                }
                dialog.dismiss();

                break;
            }


        }

    }
}
