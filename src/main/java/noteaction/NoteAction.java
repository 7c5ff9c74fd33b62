package noteaction;

/**
 * What the note store does with a note.
 */
public enum NoteAction {
    /**
     * INSERT never replaces a note. An id that already exists is stored a second time.
     */
    INSERT,
    DELETE
}
