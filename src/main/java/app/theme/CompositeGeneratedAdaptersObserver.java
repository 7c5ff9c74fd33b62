package app.theme;

import androidx.lifecycle.GeneratedAdapter;

/**
 * Keeps the given array itself; later changes to it show through.
 */
public final class CompositeGeneratedAdaptersObserver implements LifecycleEventObserver {

    /**
     * Holds the caller's array as it is; a null is stored too.
     */
    public final GeneratedAdapter[] items;

    public CompositeGeneratedAdaptersObserver(GeneratedAdapter[] items) {
        this.items = items;
    }
}
