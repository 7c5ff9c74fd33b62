package notedata;

/**
 * A note: its id in the note store, its title and text, and when it was last saved (epoch ms).
 */
public final class Note {
    /**
     * null means the note is not stored yet, and INSERT assigns one. Notes read back use optInt,
     * so they are never null.
     */
    public final Integer id;
    public final String title;
    public final String value;
    public final long timestamp;

    public Note(Integer id, String title, String value, long timestamp) {
        this.id = id;
        this.title = title;
        this.value = value;
        this.timestamp = timestamp;
    }

    /** The card's second line: the note's text. */
    public String getSubtitle() {
        return value;
    }
}
