package callbacks;

import notedata.Note;

/**
 * Told all notes whenever the note store changes.
 */
public interface ItemCountListener {
    /**
     * The array stands for the whole store, so a listener replaces its data rather than merging.
     */
    void onItemCountsChanged(Note[] items);
}
