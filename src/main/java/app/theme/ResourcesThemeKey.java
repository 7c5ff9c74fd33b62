/*
 * An immutable pair of Resources and Theme with value equality, usable as a map key. Two keys are
 * equal when their Resources are equal and their themes are equal or both null. hashCode combines
 * the same two fields, so equal keys hash alike.
 */
package app.theme;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {

    /**
     * Constructs a ResourcesThemeKey.
     *
     * @param resources     resources used.
     * @param theme         Theme used.
     */
    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    public final Resources resources;
    public final Resources.Theme theme;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ResourcesThemeKey that = (ResourcesThemeKey) o;

        // resources must be non-null on this side, because equals() is called on it directly.
        // Objects.equals lets either theme be null.
        return resources.equals(that.resources) &&
                Objects.equals(this.theme, that.theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resources, theme);
    }
}
