/*
 * One RecyclerView adapter serves four lists, with the mode fixed by the constructor: video files,
 * photo files, recycle-bin files and player settings rows. The four Object fields change meaning
 * per mode and are cast back at each use, so a method may only be called in the modes whose casts
 * it makes. File lists hold FileItem entries whose selected flag drives the check marks, the count
 * text and the worker tasks. Bulk actions run those tasks on new threads, which report back
 * through the handler bound to the main looper. Settings rows instead read parallel title, summary
 * and icon arrays by position.
 */
package app.vault.media;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.PhotoActivity;
import com.bralarel.calculator.vault.R;
import com.bralarel.calculator.vault.RecycleBinActivity;
import com.bralarel.calculator.vault.VideoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.task.TaskHandler;

import model.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import m8.SettingsHost;
import m8.SettingsItemHolder;

import app.vault.listeners.MediaItemClickListener;
import app.vault.listeners.VaultTaskRunnable;

import databinding.ActivityPhotoBinding;

import player.PlayerCapabilities;

import y6.FeatureSet;

public final class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0 = videos, 1 = photos, 2 = recycle bin, 3 = player settings list
    public final int mode;
    /**
     * In modes 0 to 2 this is a TaskHandler bound to the main looper, so messages sent by worker
     * threads are handled on the UI thread; in mode 3 it is the SettingsHost.
     */
    public final Object handler;
    /**
     * The FileItem list in modes 0 to 2 and the settings title array in mode 3; its size is the
     * row count.
     */
    public final Object items;
    /**
     * The VideoActivity, the PhotoActivity, the GridLayoutManager in mode 2, and in mode 3 a
     * summary array as long as the titles.
     */
    public final Object host;
    /**
     * The class's simple name, used as a log tag in modes 0 and 1; the RecycleBinActivity in mode
     * 2; the icon array in mode 3.
     */
    public final Object tag;

    public FileAdapter(List list, VideoActivity videoActivity) {
        this.tag = FileAdapter.class.getSimpleName();
        this.handler = new TaskHandler(this, Looper.getMainLooper(), 1);
        this.mode = 0;
        this.items = list;
        this.host = videoActivity;
    }

    public FileAdapter(ArrayList list, PhotoActivity photoActivity) {
        this.tag = FileAdapter.class.getSimpleName();
        this.handler = new TaskHandler(this, Looper.getMainLooper(), 2);
        this.mode = 1;
        this.items = list;
        this.host = photoActivity;
    }

    /**
     * Recycle-bin mode keeps the layout manager so that the view type can follow its span count.
     */
    public FileAdapter(ArrayList list, GridLayoutManager gridLayoutManager, RecycleBinActivity recycleBinActivity) {
        this.handler = new TaskHandler(this, Looper.getMainLooper(), 3);
        this.mode = 2;
        this.items = list;
        this.host = gridLayoutManager;
        this.tag = recycleBinActivity;
    }

    public FileAdapter(SettingsHost settingsHost, String[] strArr, Drawable[] drawableArr) {
        this.mode = 3;
        this.handler = settingsHost;
        this.items = strArr;
        // Summaries start null, so each row's summary view stays hidden until setLabel fills its
        // slot.
        this.host = new String[strArr.length];
        this.tag = drawableArr;
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((List) this.items).size();
            case 2:
                return ((List) this.items).size();
            default:
                return ((String[]) this.items).length;
        }
    }

    /**
     * Only settings rows have ids, equal to their position; the other modes return -1, which is
     * RecyclerView.NO_ID.
     */
    @Override
    public long getItemId(int i) {
        switch (this.mode) {
            case 3:
                return i;
            default:
                return -1L;
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                // A span count of 1 means a single-column list, which gets view type 2 and the big
                // layout; any other count gets 1 and the small layout.
                return ((GridLayoutManager) this.host).getSpanCount() == 1 ? 2 : 1;
            default:
                return 0;
        }
    }

    /**
     * Each branch starts its worker on a new thread so that disk work stays off the UI thread.
     * Photo mode uses FileCopyTask mode 0, which moves the selected items into app storage and
     * reports their positions through the handler.
     */
    public void deleteSelected() {
        switch (this.mode) {
            case 0:
                new Thread(new VideoCopyTask(this, 0)).start();
                return;
            case 1:
                new Thread(new FileCopyTask(this, 0)).start();
                return;
            default:
                new Thread(new VaultTaskRunnable(this, 21)).start();
                return;
        }
    }

    /**
     * Every mode except video goes to FileCopyTask mode 1, which exports the selected items to
     * public DCIM.
     */
    public void restoreSelected() {
        switch (this.mode) {
            case 0:
                new Thread(new VideoCopyTask(this, 1)).start();
                return;
            default:
                new Thread(new FileCopyTask(this, 1)).start();
                return;
        }
    }

    /**
     * Modes 0 to 2 bind a FileItem the same way: the selection check, the name, then either the
     * file's own image or a folder cover with the card shown. Mode 3 binds a settings row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {
        switch (this.mode) {
            case 0:
                VideoItemHolder videoItemHolder = (VideoItemHolder) itemViewHolder;
                FileItem fileItem = (FileItem) ((List) this.items).get(i);
                // The check mark shows only while the activity is in selection mode.
                if (((VideoActivity) this.host).selectionMode) {
                    videoItemHolder.check.setVisibility(View.VISIBLE);
                    if (fileItem.selected) {
                        videoItemHolder.check.setImageResource(R.drawable.ic_done_circle);
                    } else {
                        videoItemHolder.check.setImageResource(R.drawable.ic_uncheck);
                    }
                } else {
                    videoItemHolder.check.setVisibility(View.GONE);
                }
                // A fixed substring is removed from the stored name before it is shown.
                videoItemHolder.title.setText(fileItem.name.replace("aebcd.qwyreyfddytponz", ""));
                // Type 0 is a single file whose path Glide loads directly; any other type is
                // handled as a folder.
                if (fileItem.type == 0) {
                    Glide.with(videoItemHolder.itemView.getContext()).load(fileItem.path).apply(new RequestOptions()).into(videoItemHolder.thumbnail);
                    videoItemHolder.card.setVisibility(View.GONE);
                    videoItemHolder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    // The null test comes first, so a folder that cannot be listed shows the empty
                    // icon instead of throwing. listFiles runs again at each call, so the folder
                    // is read up to three times per bind.
                    if (new File(fileItem.path).listFiles() == null || new File(fileItem.path).listFiles().length == 0) {
                        videoItemHolder.thumbnail.setImageResource(R.drawable.ic_folder_empty);
                        videoItemHolder.thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    } else {
                        File[] listFiles = new File(fileItem.path).listFiles();
                        // The entries are sorted with NewestFirstComparator, and the first one
                        // after sorting becomes the cover image.
                        Arrays.sort(listFiles, new NewestFirstComparator(2));
                        Glide.with(videoItemHolder.itemView.getContext()).load(listFiles[0].getPath()).apply(new RequestOptions()).into(videoItemHolder.thumbnail);
                        videoItemHolder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    videoItemHolder.card.setVisibility(View.VISIBLE);
                }
                // Both listeners are set again on every bind, so a recycled holder acts on the
                // item it now shows.
                videoItemHolder.itemView.setOnClickListener(new MediaItemClickListener(this, fileItem, videoItemHolder, 2));
                videoItemHolder.itemView.setOnLongClickListener(new LongClickHandler(0, this, videoItemHolder));
                return;
            case 1:
                PhotoItemHolder photoItemHolder = (PhotoItemHolder) itemViewHolder;
                FileItem fileItem2 = (FileItem) ((List) this.items).get(i);
                // Photo rows bind like video rows, but they leave the thumbnail's scale type
                // unchanged.
                if (((PhotoActivity) this.host).isSelectionMode) {
                    photoItemHolder.check.setVisibility(View.VISIBLE);
                    if (fileItem2.selected) {
                        photoItemHolder.check.setImageResource(R.drawable.ic_done_circle);
                    } else {
                        photoItemHolder.check.setImageResource(R.drawable.ic_uncheck);
                    }
                } else {
                    photoItemHolder.check.setVisibility(View.GONE);
                }
                photoItemHolder.title.setText(fileItem2.name.replace("aebcd.qwyreyfddytponz", ""));
                if (fileItem2.type == 0) {
                    Glide.with(photoItemHolder.itemView.getContext()).load(fileItem2.path).apply(new RequestOptions()).into(photoItemHolder.thumbnail);
                    photoItemHolder.card.setVisibility(View.GONE);
                } else {
                    if (new File(fileItem2.path).listFiles() == null || new File(fileItem2.path).listFiles().length == 0) {
                        photoItemHolder.thumbnail.setImageResource(R.drawable.ic_folder_empty);
                    } else {
                        File[] listFiles2 = new File(fileItem2.path).listFiles();
                        Arrays.sort(listFiles2, new NewestFirstComparator(4));
                        Glide.with(photoItemHolder.itemView.getContext()).load(listFiles2[0].getPath()).apply(new RequestOptions()).into(photoItemHolder.thumbnail);
                    }
                    photoItemHolder.card.setVisibility(View.VISIBLE);
                }
                photoItemHolder.itemView.setOnClickListener(new MediaItemClickListener(this, fileItem2, photoItemHolder, 4));
                photoItemHolder.itemView.setOnLongClickListener(new LongClickHandler(2, this, photoItemHolder));
                return;
            case 2:
                RecycleItemHolder recycleItemHolder = (RecycleItemHolder) itemViewHolder;
                FileItem fileItem3 = (FileItem) ((List) this.items).get(i);
                // Here the activity's selection mode is an int, and the check shows only when it
                // equals 1.
                if (((RecycleBinActivity) this.tag).selectionMode == 1) {
                    recycleItemHolder.check.setVisibility(View.VISIBLE);
                    if (fileItem3.selected) {
                        recycleItemHolder.check.setImageResource(R.drawable.ic_done_circle);
                    } else {
                        recycleItemHolder.check.setImageResource(R.drawable.ic_uncheck);
                    }
                } else {
                    recycleItemHolder.check.setVisibility(View.GONE);
                }
                recycleItemHolder.title.setText(fileItem3.name.replace("aebcd.qwyreyfddytponz", ""));
                if (fileItem3.type == 0) {
                    Glide.with(recycleItemHolder.itemView.getContext()).load(fileItem3.path).apply(new RequestOptions()).into(recycleItemHolder.thumbnail);
                    recycleItemHolder.card.setVisibility(View.GONE);
                } else {
                    if (new File(fileItem3.path).listFiles() == null || new File(fileItem3.path).listFiles().length == 0) {
                        recycleItemHolder.thumbnail.setImageResource(R.drawable.ic_folder_empty);
                    } else {
                        File[] listFiles3 = new File(fileItem3.path).listFiles();
                        Arrays.sort(listFiles3, new NewestFirstComparator(5));
                        Glide.with(recycleItemHolder.itemView.getContext()).load(listFiles3[0].getPath()).apply(new RequestOptions()).into(recycleItemHolder.thumbnail);
                    }
                    recycleItemHolder.card.setVisibility(View.VISIBLE);
                }
                recycleItemHolder.itemView.setOnClickListener(new MediaItemClickListener(this, fileItem3, recycleItemHolder, 5));
                // Only recycle-bin rows give the check mark its own click listener, separate from
                // the row click.
                recycleItemHolder.check.setOnClickListener(new RecycleCheckClickListener(this, 6, recycleItemHolder));
                recycleItemHolder.itemView.setOnLongClickListener(new LongClickHandler(3, this, recycleItemHolder));
                return;
            default:
                SettingsItemHolder settingsItemHolder = (SettingsItemHolder) itemViewHolder;
                // Rows the feature check rejects are collapsed to 0 by 0 instead of removed, so
                // positions still line up with the arrays.
                if (shouldShowSetting(i)) {
                    settingsItemHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                } else {
                    settingsItemHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
                settingsItemHolder.title.setText(((String[]) this.items)[i]);
                // Summaries come from the array that setLabel writes; a null entry hides the
                // summary view.
                CharSequence charSequence = ((String[]) this.host)[i];
                if (charSequence == null) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    settingsItemHolder.summary.setVisibility(8);
                } else {
                    settingsItemHolder.summary.setVisibility(0);
                    settingsItemHolder.summary.setText(charSequence);
                }
                // Icons follow the same rule: a null drawable hides the icon view.
                Drawable drawable = ((Drawable[]) this.tag)[i];
                if (drawable == null) {
                    settingsItemHolder.icon.setVisibility(8);
                    return;
                } else {
                    settingsItemHolder.icon.setVisibility(0);
                    settingsItemHolder.icon.setImageDrawable(drawable);
                    return;
                }
        }
    }

    /**
     * The view type chooses the layout only in recycle-bin mode; the other modes ignore it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (this.mode) {
            case 0:
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_small, recyclerView, false);
                VideoItemHolder videoItemHolder = new VideoItemHolder(inflate);
                videoItemHolder.thumbnail = (ImageView) inflate.findViewById(R.id.image_small);
                videoItemHolder.title = (TextView) inflate.findViewById(R.id.title_small);
                videoItemHolder.card = (CardView) inflate.findViewById(R.id.cardFolder);
                videoItemHolder.check = (ImageView) inflate.findViewById(R.id.ivCheck);
                return videoItemHolder;
            case 1:
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_small, recyclerView, false);
                PhotoItemHolder photoItemHolder = new PhotoItemHolder(inflate2);
                photoItemHolder.thumbnail = (ImageView) inflate2.findViewById(R.id.image_small);
                photoItemHolder.title = (TextView) inflate2.findViewById(R.id.title_small);
                photoItemHolder.card = (CardView) inflate2.findViewById(R.id.cardFolder);
                photoItemHolder.check = (ImageView) inflate2.findViewById(R.id.ivCheck);
                return photoItemHolder;
            case 2:
                // Type 2 inflates item_big for the single-column list. Both layouts are read
                // through the same view ids.
                View inflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(i == 2 ? R.layout.item_big : R.layout.item_small, recyclerView, false);
                RecycleItemHolder recycleItemHolder = new RecycleItemHolder(inflate3);
                if (i == 2) {
                    recycleItemHolder.thumbnail = (ImageView) inflate3.findViewById(R.id.image_small);
                    recycleItemHolder.title = (TextView) inflate3.findViewById(R.id.title_small);
                    recycleItemHolder.card = (CardView) inflate3.findViewById(R.id.cardFolder);
                    recycleItemHolder.check = (ImageView) inflate3.findViewById(R.id.ivCheck);
                } else {
                    recycleItemHolder.thumbnail = (ImageView) inflate3.findViewById(R.id.image_small);
                    recycleItemHolder.title = (TextView) inflate3.findViewById(R.id.title_small);
                    recycleItemHolder.card = (CardView) inflate3.findViewById(R.id.cardFolder);
                    recycleItemHolder.check = (ImageView) inflate3.findViewById(R.id.ivCheck);
                }
                return recycleItemHolder;
            default:
                // Settings rows are inflated with the SettingsHost's context rather than the
                // parent's.
                android.view.View inflate4 = android.view.LayoutInflater.from(((SettingsHost) this.handler).getContext()).inflate(R.layout.exo_styled_settings_list_item, recyclerView, false);
                return new SettingsItemHolder((SettingsHost) this.handler, inflate4);
        }
    }

    /**
     * Only valid in mode 3. It writes the summary for row i but does not notify the adapter, so
     * the row shows it only after it is next bound.
     */
    public void setLabel(int i, String str) {
        ((String[]) this.host)[i] = str;
    }

    /**
     * Counts the selected items and writes the count, a space and the items string into the
     * activity's countText; for example, 3 selected gives 3 followed by that string. Video mode
     * only, because host is cast to VideoActivity.
     */
    public void updateVideoSelectionCount() {
        int i = 0;
        for (FileItem fileItem : (List<FileItem>) this.items) {
            if (fileItem.selected) {
                i++;
            }
        }
        VideoActivity videoActivity = (VideoActivity) this.host;
        ActivityPhotoBinding binding = videoActivity.binding;
        String text = i + " " + videoActivity.getResources().getString(R.string.items);
        binding.countText.setText(text);
    }

    /**
     * Sets every item's selected flag to z and then redraws all rows. Video and photo modes also
     * refresh the count text; recycle-bin mode leaves it alone.
     */
    public void selectAll(boolean z) {
        Iterator it;
        Iterator it2;
        Iterator it3;
        switch (this.mode) {
            case 0:
                it3 = ((List) this.items).iterator();
                while (it3.hasNext()) {
                    ((FileItem) it3.next()).selected = z;
                }
                notifyDataSetChanged();
                updateVideoSelectionCount();
                return;
            case 1:
                it2 = ((List) this.items).iterator();
                while (it2.hasNext()) {
                    ((FileItem) it2.next()).selected = z;
                }
                notifyDataSetChanged();
                updatePhotoSelectionCount();
                return;
            default:
                it = ((List) this.items).iterator();
                while (it.hasNext()) {
                    ((FileItem) it.next()).selected = z;
                }
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * The photo-mode twin of updateVideoSelectionCount: the same count and text, written through
     * the PhotoActivity's binding.
     */
    public void updatePhotoSelectionCount() {
        int i = 0;
        for (FileItem fileItem : (List<FileItem>) this.items) {
            if (fileItem.selected) {
                i++;
            }
        }
        PhotoActivity photoActivity = (PhotoActivity) this.host;
        ActivityPhotoBinding binding = photoActivity.binding;
        String text = i + " " + photoActivity.getResources().getString(R.string.items);
        binding.countText.setText(text);
    }

    /**
     * Decides whether settings row i is shown. With no feature set nothing is shown, row 0 needs
     * command 13, row 1 needs both commands 30 and 29, and every other row is always shown.
     */
    public boolean shouldShowSetting(int i) {
        Object obj = this.handler;
        // The feature set is read from the host at each call and cast to PlayerCapabilities for
        // the checks.
        FeatureSet features = ((SettingsHost) obj).features;
        boolean z = false;
        if (features == null) {
            return false;
        }
        switch (i) {
            case 0:
                return ((PlayerCapabilities) ((SettingsHost) obj).features).supports(13);
            case 1:
                if (((PlayerCapabilities) ((SettingsHost) obj).features).supports(30) && ((PlayerCapabilities) ((SettingsHost) this.handler).features).supports(29)) {
                    z = true;
                }
                return z;
            default:
                return true;
        }
    }
}
