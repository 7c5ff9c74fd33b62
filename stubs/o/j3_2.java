// Stand-in for an AppCompat internal (obfuscated name: the search suggestions adapter) that only library code names; never run.
package o;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.View;

public abstract class j3_2 extends a2.a_2 {
    public View G;
    public SearchableInfo H;

    public Cursor g(SearchableInfo searchable, String query) {
        return null;
    }

    public CharSequence c(Cursor cursor) {
        return null;
    }

    public void b(Cursor cursor) {
    }
}
