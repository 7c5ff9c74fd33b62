/*
 * Supplies one Comparator whose ordering is chosen by an integer mode fixed at construction.
 * compare casts both arguments to the type that mode expects, then orders them inline or delegates
 * to compareViews for views and compareKeys for g_2 values. The orderings cover folders before
 * files by lowercase name, tasks by parent, favorite, priority and sequence, and items by order
 * field. They also cover strings by position in a key list, longs, message times, and views by
 * elevation, pinning and rank, or top edge. Modes not listed use natural ordering, and arguments
 * of the wrong type throw ClassCastException.
 */
package app.listeners;

import tasks.PrefetchTask;

import android.os.Message;
import android.view.View;

import androidx.camera.core.g_2;

import model.FileItem;

import java.util.Comparator;
import java.util.WeakHashMap;

import ordering.PagerLayoutParams;
import ordering.SortItem;

import ranking.SortOrder;

import androidx.core.view.ViewCompat;
import views.ViewStateCompat;

public final class SortComparator implements  Comparator {
    /**
     * Also read by compareViews and compareKeys, so the helpers branch on the same mode that
     * routed the call to them.
     */
    public final int mode;
    public SortComparator(int mode) { this.mode = mode;}

    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                // Folders first, then alphabetical in same folder group
                FileItem fileItem1 = (FileItem) o1;
                FileItem fileItem2 = (FileItem) o2;
                int res;
                // Example: folder "b" against file "A" gives -1, because folders win whatever
                // their names. Two files "Zed" and "apple" compare as "zed" against "apple", which
                // gives a positive result.
                if (fileItem1.folder && fileItem2.folder) {
                    res = fileItem1.name.toLowerCase().compareTo(fileItem2.name.toLowerCase());
                } else if (fileItem1.folder && !fileItem2.folder) {
                    res = -1;
                } else if (fileItem1.folder || !fileItem2.folder) {
                    res = fileItem1.name.toLowerCase().compareTo(fileItem2.name.toLowerCase());
                } else {
                    res = 1;
                }
                return res;
            }

            case 1: {
                // Modes 1 to 3 each delegate to compareKeys, where every branch runs the same
                // compareTo on the a fields.
                return compareKeys((g_2) o1, (g_2) o2);
            }

            case 2: {
                return compareKeys((g_2) o1, (g_2) o2);
            }

            case 3: {
                return compareKeys((g_2) o1, (g_2) o2);
            }

            case 4: {
                return compareViews((View) o1, (View) o2);
            }

            case 5: {
                // 1. Items with a RecyclerView come before items without one.
                if (((PrefetchTask) o1).parent == null != (((PrefetchTask) o2).parent == null)) {
                    return ((PrefetchTask) o1).parent != null ? -1 : 1;
                }

                // 2. Items with the same favorite flag...
                if (((PrefetchTask) o1).favorite == ((PrefetchTask) o2).favorite) {
                    // 3. ...are sorted by priority (High to Low).
                    int priorityCompare = ((PrefetchTask) o2).priority - ((PrefetchTask) o1).priority;
                    // Example: o1 with priority 5 and o2 with priority 2 give 2 - 5 = -3, so the
                    // higher priority sorts first; equal priorities then put the lower sequence
                    // first.
                    if (priorityCompare != 0) {
                        return priorityCompare;
                    }
                    // 4. If priorities are also equal, sort by sequence.
                    int seqCompare = ((PrefetchTask) o1).sequence - ((PrefetchTask) o2).sequence;
                    return seqCompare != 0 ? seqCompare : 0;
                }

                // Otherwise items with the favorite flag come first.
                return ((PrefetchTask) o1).favorite ? -1 : 1;
            }

            case 6: {
                SortItem sortItem1 = (SortItem) o1;
                SortItem sortItem2 = (SortItem) o2;

                // Ascending by order: values 2 and 7 give -5, so the item with order 2 sorts
                // first.
                return sortItem1.order - sortItem2.order;
            }

            case 7: {
                return compareViews((View) o1, (View) o2);
            }

            case 8: {
                String s1 = (String) o1;
                String s2 = (String) o2;

                // Strings sort by their index in SortOrder.ORDER_KEYS; a string missing from the
                // list gets -1 from indexOf and so sorts before every listed key.
                return SortOrder.ORDER_KEYS.indexOf(s1) - SortOrder.ORDER_KEYS.indexOf(s2);
            }

            case 9: {
                Long t1 = (Long) o1;
                Long t2 = (Long) o2;

                // Long.compare unboxes both values, so a null here throws NullPointerException.
                return Long.compare(t1, t2);
            }

            case 10: {
                return compareViews((View) o1, (View) o2);
            }

            case 11: {
                // Messages are ordered by the scheduled time from getWhen, with earlier times
                // first.
                Long time1 = ((Message) o1).getWhen();
                Long time2 = ((Message) o2).getWhen();

                if (time1 != time2) {
                    if (time1 == null) {
                        return -1;
                    } else if (time2 == null) {
                        return 1;
                    } else {
                        return time1.compareTo(time2);
                    }
                } else return 0;
            }

            default: {
                // Any mode not listed expects both arguments to implement Comparable and uses
                // their natural order.
                return ((Comparable) o1).compareTo(o2);
            }
        }
    }

    public final int compareViews(View v1, View v2) {
        switch (mode) {
            case 4: {
                WeakHashMap tags = ViewStateCompat.TAGS;
                float z1 = ViewCompat.getElevation(v1);
                float z2 = ViewCompat.getElevation(v2);

                // Higher elevation sorts first: elevations 8 and 2 give -1, and equal elevations
                // give 0.
                return z1 > z2
                        ? -1
                        : (z1 < z2 ? 1 : 0);
            }

            case 7: {
                PagerLayoutParams lp1 = (PagerLayoutParams) v1.getLayoutParams();
                PagerLayoutParams lp2 = (PagerLayoutParams) v2.getLayoutParams();

                // Unpinned views sort before pinned ones; within the same pinned state, lower rank
                // comes first, so ranks 1 and 4 give -3.
                if (lp1.pinned != lp2.pinned)
                    return lp1.pinned ? 1 : -1;
                return lp1.rank - lp2.rank;
            }

            default: {
                // Reached for mode 10 and any other mode routed here: views are ordered by top
                // edge, so a view with top 40 sorts before one with top 100.
                return v1.getTop() - v2.getTop();
            }
        }
    }

    public final int compareKeys(g_2 r1, g_2 r2) {
        // Every branch runs the same compareTo on the a fields, so the result does not depend on
        // mode.
        switch (mode) {
            case 1: {
                return r1.a.compareTo(r2.a);
            }

            case 2: {
                return r1.a.compareTo(r2.a);
            }

            case 3: {
                return r1.a.compareTo(r2.a);
            }

            default: {
                return r1.a.compareTo(r2.a);
            }
        }
    }
}
