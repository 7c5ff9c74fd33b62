package app.vault.listeners;

/**
 * Abstract holder for one fixed table of seven resource attribute ids.
 */
public abstract class ThemeAttrs {
    public static final int[] attrIds = {2130968660, 2130968844, 2130969019, 2130969021, 2130969022, 2130969056, 2130969173};
}
