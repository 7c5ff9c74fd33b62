package model;

/**
 * A file or folder shown in a list: the vault's grids, the recycle bin and the file picker. Items sort newest first.
 */
public class FileItem implements Comparable<FileItem> {
    public String name;
    /** 1 = folder, 0 = file. */
    public int type;
    public String path;
    public long lastModified;
    public boolean folder;
    public boolean selected;

    public FileItem(String name, int type, String path, long lastModified) {
        this.name = name;
        this.type = type;
        this.path = path;
        this.lastModified = lastModified;
        // folder is derived once from type, so changing type later does not update it.
        this.folder = type == 1;
    }

    public boolean isDirectory() {
        return folder;
    }

    @Override
    public int compareTo(FileItem other) {
        // The arguments are swapped to sort newest first. Long.compare avoids the overflow that
        // subtracting longs could cause.
        return Long.compare(other.lastModified, lastModified);
    }
}
