package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.R;

/**
 * Binding of fragment_images: the picker's grid of one folder and its loading row.
 */
public final class FragmentImagesBinding {
    public final View root;
    public final View layoutContentLoading;
    public final TextView textViewProgressMessage;
    public final RecyclerView recyclerViewImages;

    /**
     * findViewById returns null for an id the layout lacks, so any field can be null. Nothing here
     * throws when a view is missing.
     */
    private FragmentImagesBinding(View root) {
        this.root = root;
        layoutContentLoading = root.findViewById(R.id.layoutContentLoading);
        textViewProgressMessage = root.findViewById(R.id.textViewProgressMessage);
        recyclerViewImages = root.findViewById(R.id.recyclerViewImages);
    }

    /**
     * Wraps a view that is already inflated. It does not inflate anything.
     */
    public static FragmentImagesBinding bind(View view) {
        return new FragmentImagesBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
