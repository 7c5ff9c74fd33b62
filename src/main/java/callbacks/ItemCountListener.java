package callbacks;

import notedata.MediaItem;

/**
 * Told all notes whenever the note store changes.
 */
public interface ItemCountListener {
    void onItemCountsChanged(MediaItem[] items);
}
