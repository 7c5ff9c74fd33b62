package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view by id among the children of a layout, as generated view bindings do; also holds the time of the
 * last accepted click, shared by the click listeners that drop double taps.
 */
public final class ViewFinder {
    public static long lastClickTime;

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
