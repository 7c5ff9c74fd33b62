package model;

/**
 * The kind of media the picker lists, with its MIME type prefix.
 */
public enum MediaType {
    IMAGE("image"),
    VIDEO("video"),
    /**
     * MediaLoader selects by the enum value, so mimeType does not change which rows it queries.
     */
    IMAGE_VIDEO("*");

    public final String mimeType;

    MediaType(String mimeType) {
        this.mimeType = mimeType;
    }
}
