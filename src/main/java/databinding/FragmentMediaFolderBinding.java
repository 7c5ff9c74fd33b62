package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.R;

/**
 * Binding of fragment_media_folder: the picker's folder grid and its loading row.
 */
public final class FragmentMediaFolderBinding {
    public final View root;
    public final LinearLayoutCompat progressLayout;
    public final TextView progressText;
    public final RecyclerView recyclerViewFolders;

    /**
     * Lookups that miss leave null fields rather than throwing.
     */
    private FragmentMediaFolderBinding(View root) {
        this.root = root;
        progressLayout = root.findViewById(R.id.progressLayout);
        progressText = root.findViewById(R.id.progressText);
        recyclerViewFolders = root.findViewById(R.id.recyclerViewFolders);
    }

    /**
     * attachToRoot is false, so parent only supplies layout params. The caller adds root to the
     * hierarchy itself.
     */
    public static FragmentMediaFolderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentMediaFolderBinding(inflater.inflate(R.layout.fragment_media_folder, parent, false));
    }

    public View getRoot() {
        return root;
    }
}
