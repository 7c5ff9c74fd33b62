/*
 * Immutable holder for a single int, with equality and hashing based only on that int, so two
 * instances with the same adjustment are interchangeable as set members or map keys.
 */
package app.shared;

public final class FontWeightAdjustment {
    public final int fontWeightAdjustment;

    public FontWeightAdjustment(int adjustment) {
        this.fontWeightAdjustment = adjustment;
    }

    /**
     * The class is final, so no subclass can break symmetry; the instanceof test also returns
     * false for null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightAdjustment)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontWeightAdjustment) obj).fontWeightAdjustment;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public final String toString() {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + this.fontWeightAdjustment + ')';
    }
}
