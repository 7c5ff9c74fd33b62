package model;

import java.io.Serializable;

/**
 * One image or video of the device, as the media picker lists it.
 */
public final class MediaItem implements Serializable {
    public final long id;
    public final String path;
    /** The content Uri, as a String. */
    public final String uri;
    public final String mimeType;
    /** Milliseconds; 0 for images. */
    public final long duration;
    public final String bucketName;
    public final long bucketId;

    /**
     * All fields are final. uri holds ContentUris.withAppendedId(source, id) as a String.
     */
    public MediaItem(long id, String path, String uri, String mimeType, long duration, String bucketName, long bucketId) {
        this.id = id;
        this.path = path;
        this.uri = uri;
        this.mimeType = mimeType;
        this.duration = duration;
        this.bucketName = bucketName;
        this.bucketId = bucketId;
    }
}
