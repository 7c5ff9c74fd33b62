package model;

import java.util.ArrayList;

/**
 * A folder (bucket) of the device's media in the picker, with its items and how many of them are selected.
 */
public final class MediaFolder {
    public final long bucketId;
    public final String folderName;
    public final String folderPath;
    public final String coverPath;
    public final int count;
    public final ArrayList<MediaItem> imageList;
    public int selectedCount;

    /**
     * count is passed separately from imageList. MediaLoader passes items.size(), so the two agree
     * there. selectedCount starts at 0.
     */
    public MediaFolder(long bucketId, String folderName, String folderPath, String coverPath, int count,
            ArrayList<MediaItem> imageList) {
        this.bucketId = bucketId;
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.coverPath = coverPath;
        this.count = count;
        this.imageList = imageList;
    }
}
