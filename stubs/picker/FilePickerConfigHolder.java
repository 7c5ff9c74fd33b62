package picker;

/**
 * Stand-in for the Unicorn file picker's shared settings instance (not served).
 */
public final class FilePickerConfigHolder {
    public static final FilePickerConfig instance = new FilePickerConfig();
}
