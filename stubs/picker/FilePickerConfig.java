package picker;

/**
 * Stand-in for the settings of the Unicorn file picker (not served): what the app sets before it opens
 * abhishekti7.unicorn.filepicker.ui.FilePickerActivity, and what the picker reads.
 */
public final class FilePickerConfig {
    public boolean enabled;
    /** The folder the picker opens first. */
    public String rootPath;
    /** Whether names starting with a dot are listed. */
    public boolean showHidden;
    /** File name endings listed; null lists every file. */
    public String[] filter;
    /** Folder mode: only folders are listed, and Done returns the folder shown. */
    public boolean showFolders;
    public int themeRes;
    public boolean multipleSelection;
    public int requestCode;
}
