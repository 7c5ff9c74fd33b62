package widgets;

import android.view.View;
import android.widget.AdapterView;

import com.bralarel.calculator.vault.BrowserActivity;

/**
 * A picked search suggestion (already put in the bar) is searched at once.
 */
public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final BrowserActivity activity;

    public SearchItemClickListener(BrowserActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BrowserActivity.submitQuery(activity);
    }
}
