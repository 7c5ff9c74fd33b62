package app.vault.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.vault.listeners.ActionClickListener;
import app.vault.ui.SuggestionFilter;

/**
 * Rows of the language list: each language in its own name, the chosen one marked. The search box filters
 * filteredLanguages through SuggestionFilter mode 3.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<TextItemHolder> implements Filterable {
    public final List<String> languages;
    public List<String> filteredLanguages;
    public final OnLanguageSelectedListener activity;
    public String selected;
    public final LinkedHashMap countryByLanguage;

    /**
     * filteredLanguages starts as the same list object as languages, so both see the same entries
     * until a filter replaces filteredLanguages.
     */
    public LanguageAdapter(List<String> languages, OnLanguageSelectedListener activity, String selected, LinkedHashMap countryByLanguage) {
        this.languages = languages;
        this.filteredLanguages = languages;
        this.activity = activity;
        this.selected = selected;
        this.countryByLanguage = countryByLanguage;
    }

    /**
     * Rebinds every row, so a change to selected moves the mark from the old row to the new one.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public TextItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new TextItemHolder(this, view);
    }

    @Override
    public void onBindViewHolder(TextItemHolder holder, int position) {
        String code = filteredLanguages.get(position);
        // The country from countryByLanguage picks the regional form of the language.
        Locale locale = new Locale(code, (String) countryByLanguage.get(code));
        // Passing the same locale gives each language in its own name, e.g. "de" shows as
        // "Deutsch".
        holder.text.setText(locale.getDisplayLanguage(locale));
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is marked.
        holder.doneIcon.setVisibility(code.equals(selected) ? View.VISIBLE : View.INVISIBLE);
        // A new listener on every bind carries the code of the entry this row shows now, even
        // after recycling.
        holder.cardView.setOnClickListener(new ActionClickListener(this, 1, code));
    }

    @Override
    public int getItemCount() {
        return filteredLanguages.size();
    }

    @Override
    public Filter getFilter() {
        return new SuggestionFilter(this, 3);
    }
}
