package boxes;

/**
 * Box that holds a value of type {@link String}.
 */
public final class StringBox implements Box {

    public final String name;

    public StringBox(String name) {
        this.name = name;
    }

    /**
     * Type code 1852994675 distinguishes this box from other Box kinds; keep it unique among them.
     */
    @Override
    public int getType() {
        return 1852994675;
    }
}
