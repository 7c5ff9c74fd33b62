package state;

import android.net.Uri;
import android.provider.MediaStore;

import model.MediaType;

/**
 * What the media picker is asked for: set by the screen that opens it, read by the picker and its loader.
 */
public final class AppState {
    public static final AppState INSTANCE = new AppState();
    public static final AppState instance = INSTANCE;
    /** A hint shown while a folder loads; empty for none. */
    public static String hintimgFly = "";

    /** The Done button's text; empty keeps the layout's. */
    public String doneText = "";
    /** How many items may be picked; 1 picks one item at once. */
    public int maxSize = 1;
    public MediaType mediaType = MediaType.IMAGE;
    /** Where the device's media are read from. */
    public Uri source = MediaStore.Files.getContentUri("external");
}
