package app.vault.media;

/**
 * The screen a LanguageAdapter belongs to; a row tap writes the choice back to it.
 */
public interface OnLanguageSelectedListener {
}
