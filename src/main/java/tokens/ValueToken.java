package tokens;

/**
 * Token which holds a String label and an int count.
 */
public final class ValueToken implements Token {

    public final String label;
    public final int count;

    /**
     * Both fields are final, so label and count are fixed for the life of the token.
     */
    public ValueToken(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
