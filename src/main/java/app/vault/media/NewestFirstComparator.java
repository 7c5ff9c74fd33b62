package app.vault.media;

import java.io.File;
import java.util.Comparator;

/**
 * Orders a folder's files newest first, so the first one is the folder's cover. The kind names the list asking.
 */
public final class NewestFirstComparator implements Comparator<File> {
    /**
     * kind is not kept, so every instance sorts the same way.
     */
    public NewestFirstComparator(int kind) {
    }

    @Override
    public int compare(File a, File b) {
        // b is compared before a, so the larger lastModified comes first; equal times give 0.
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
