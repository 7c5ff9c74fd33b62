package media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.gallery.ui.MediaFolderFragment;
import kotlin.Unit;
import media.loader.LoadMediaInnerCoroutine;
import model.MediaFolder;
import model.MediaItem;
import model.MediaType;
import state.AppState;

/**
 * Reads the device's images and videos from MediaStore into the folder fragment's lists (LoadMediaCoroutine runs it
 * in the background), then shows them on the main thread.
 */
public final class MediaLoader {
    public final Object owner;

    public MediaLoader(MediaFolderFragment owner) {
        this.owner = owner;
    }

    /** Fills the fragment's media list and one folder per bucket, newest first. */
    public void loadMedia(Uri source) {
        // The lists are appended to and never cleared, so each call adds every item again.
        MediaFolderFragment fragment = (MediaFolderFragment) owner;
        MediaType type = AppState.instance.mediaType;
        // In MediaStore, media type 1 is an image and 3 is a video. For example, IMAGE gives
        // "media_type=1" and IMAGE_VIDEO gives "media_type IN (1,3)".
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + (type == MediaType.IMAGE ? "=1"
                : type == MediaType.VIDEO ? "=3" : " IN (1,3)");
        // The column indexes 0–5 read below follow this order, so reordering the array breaks
        // every getString and getLong call.
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Video.VideoColumns.DURATION,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_ID};
        // A LinkedHashMap keeps buckets in first-seen order. With DATE_ADDED DESC, that puts the
        // folder with the newest item first.
        LinkedHashMap<Long, ArrayList<MediaItem>> buckets = new LinkedHashMap<>();
        try (Cursor cursor = fragment.requireContext().getContentResolver().query(source, projection, selection, null,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            // A null cursor leaves the lists empty and raises no error.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                // Rows with no path, or whose file is gone from disk, are skipped.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                long id = cursor.getLong(0);
                MediaItem item = new MediaItem(id, path, ContentUris.withAppendedId(source, id).toString(),
                        cursor.getString(2), cursor.getLong(3), cursor.getString(4), cursor.getLong(5));
                fragment.mediaList.add(item);
                fragment.allMedia.add(item);
                if (!buckets.containsKey(item.bucketId)) {
                    buckets.put(item.bucketId, new ArrayList<>());
                }
                buckets.get(item.bucketId).add(item);
            }
        }
        for (ArrayList<MediaItem> items : buckets.values()) {
            // The first item is the bucket's newest, and it becomes the cover.
            MediaItem first = items.get(0);
            fragment.folders.add(new MediaFolder(first.bucketId, first.bucketName, new File(first.path).getParent(),
                    first.path, items.size(), items));
        }
    }

    public void onPostExecute() {
        new LoadMediaInnerCoroutine(this, null, null).invokeSuspend(Unit.INSTANCE);
    }
}
