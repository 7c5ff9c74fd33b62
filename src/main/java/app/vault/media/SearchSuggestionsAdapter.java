package app.vault.media;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

import app.vault.ui.SuggestionFilter;

public final class SearchSuggestionsAdapter extends ArrayAdapter implements Filterable {
    public Context context;
    public ArrayList suggestions;

    /**
     * The count comes from suggestions, not from ArrayAdapter's own list, so suggestions must be set before
     * use.
     */
    public final int getCount() {
        return this.suggestions.size();
    }

    public final Filter getFilter() {
        return (Filter)(new SuggestionFilter(this, 2));
    }

    /**
     * An out-of-range index or a non-String entry gives an empty string instead of an exception.
     */
    public final Object getItem(int i) {
        String item;
        try {
            item = (String)this.suggestions.get(i);
        } catch (Exception e) {
            item = "";
        }

        return item;
    }

    public SearchSuggestionsAdapter(Context context, int resource) {
        super(context, resource);
    }
}
