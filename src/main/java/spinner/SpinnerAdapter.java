package spinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared adapter for the spinner popup. items must be assigned before the list is laid out.
 */
public abstract class SpinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<String> items;
    public boolean hasHeader;
    public int selectedPosition;

    // Unless hasHeader is set, the selected item is left out of the list.
    @Override
    public final int getItemCount() {
        boolean z = hasHeader;
        ArrayList<String> arrayList = items;
        return z ? arrayList.size() : arrayList.size() - 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only SpinnerListAdapter is expected here, and any other subclass fails the cast.
        SpinnerAdapter adapter = (SpinnerListAdapter) this;
        if (holder instanceof SpinnerItemHolder) {
            SpinnerItemHolder holder2 = (SpinnerItemHolder) holder;
            int i = adapter.selectedPosition;
            ArrayList<String> arrayList = adapter.items;
            // Unless hasHeader is set, rows at or after the selected one are shifted by one to skip it.
            String item = (String) (!adapter.hasHeader && position >= i && i != -1 ? arrayList.get(position + 1) : arrayList.get(position));
            // mPosition gets the index into items, not the row. With items A, B, C, D and
            // selection 1, rows 0 to 2 show A, C, D and carry 0, 2, 3. With selection -1, or with
            // hasHeader, nothing is skipped.
            int i2 = position + 1;
            int i3 = adapter.selectedPosition;
            if (!adapter.hasHeader && position >= i3 && i3 != -1) {
                position = i2;
            }
            Intrinsics.checkNotNullParameter(item, "item");
            holder2.mItem = item;
            TextView textView = holder2.mTextTv;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTextTv");
                throw null;
            }
            textView.setText(item);
            holder2.mPosition = position;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SpinnerListAdapter spinnerListAdapter = (SpinnerListAdapter) this;
        // The view is inflated against parent for its layout params but not attached, because the
        // RecyclerView attaches it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner, parent, false);
        SpinnerItemListener mListener = spinnerListAdapter.mListener;
        if (mListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListener");
            throw null;
        }
        Intrinsics.checkNotNull(itemView);
        RecyclerView.ViewHolder holder = new SpinnerItemHolder(itemView);
        ((SpinnerItemHolder) holder).mListener = mListener;
        SpinnerItemHolder holder2 = (SpinnerItemHolder) holder;
        // The item layout's root must be a TextView, and the whole row takes the click.
        TextView textView = (TextView) itemView;
        holder2.mTextTv = textView;
        textView.setOnClickListener(holder2);
        return holder;
    }
}
