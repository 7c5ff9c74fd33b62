package storage;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * The vault's storage on external storage: .CalD holds the photo (.PD), video (.VD), recycle (.RD) and file (.FD)
 * folders. Hiding moves a file in, deleting moves it to the recycle folder, unhiding moves it out again.
 */
public final class AppStorage {
    public static final String ROOT = ".CalD";

    /** Creates a folder, given relative to external storage, when it is missing. */
    public static void createFolder(String relativePath, String tag) {
        File dir = new File(Environment.getExternalStorageDirectory(), relativePath);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(tag, "Cannot create " + dir);
        }
    }

    private static File dir(String name) {
        File dir = new File(new File(Environment.getExternalStorageDirectory(), ROOT), name);
        dir.mkdirs();
        return dir;
    }

    public static File getPhotoDir() {
        return dir(".PD");
    }

    public static File getVideoDir() {
        return dir(".VD");
    }

    public static File getFileDir() {
        return dir(".FD");
    }

    public static File getRecycleDir() {
        return dir(".RD");
    }

    /** Where deleted items go: the recycle folder. */
    public static File getStorageDir() {
        return getRecycleDir();
    }

    /** The recycle folder, as the recycle bin lists it. */
    public static File directory() {
        return getRecycleDir();
    }

    /** The top of the video vault, where picked videos go while no folder is open. */
    public static File rootFolder() {
        return getVideoDir();
    }

    private static File move(File file, File dir) throws IOException {
        File target = new File(dir, file.getName());
        if (!file.renameTo(target)) {
            copyFile(file, target);
            if (!file.delete()) {
                throw new IOException("Cannot delete " + file);
            }
        }
        return target;
    }

    /**
     * Moves a file into a vault folder, keeping its name; returns the moved file. Its date becomes the time of the
     * move: lists show the newest first and the recycle bin purges by it.
     */
    public static File moveInto(File file, File dir) throws IOException {
        File target = move(file, dir);
        target.setLastModified(System.currentTimeMillis());
        return target;
    }

    public static void moveFile(File file, File dir) throws IOException {
        moveInto(file, dir);
    }

    public static void transferFile(File file, File dir) throws IOException {
        moveInto(file, dir);
    }

    /** Moves a file out of the vault into a public folder, made when missing. */
    public static void exportFile(File file, File dir) throws IOException {
        dir.mkdirs();
        move(file, dir);
    }

    public static void copyFile(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Renames a folder inside a vault folder. */
    public static boolean renameFolder(String oldName, String newName, File dir) {
        return new File(dir, oldName).renameTo(new File(dir, newName));
    }

    /** "m:ss", or "h:mm:ss" from an hour on, of a duration in milliseconds. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
