package folder;

import a3.f0_2;
import a3.f1_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.media.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.R;
import com.bumptech.glide.n_2;
import com.bridenia.hashone.gallery.utils.MyTextView;

import java.util.ArrayList;

import lc.s0_2;

import lf.k_2;

import td.FolderItem;

import z5.i_2;
import z5.o_2;

/**
 * Holds FolderItem entries; the raw list is cast on each bind, so other element types fail there.
 */
public final class FolderAdapter extends f0_2 {
    public ArrayList folders;
    public AdapterView.OnItemClickListener itemClickListener;

    public Context context;

    @Override // a3.f0_2
    public final int a() {
        // The folders list must be non-null before the view asks for a count.
        return this.folders.size();
    }

    @Override // a3.f0_2
    public final void h(f1_2 viewHolder, int i) {
        // Any failure while binding, such as a bad cast or a missing binding, is only logged, so
        // the row keeps the contents of its last bind.
        try {
            AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
            d_2 binding = holder.binding;

            Object obj = this.folders.get(i);
            s0_2.g(obj, "get(...)");
            FolderItem folder = (FolderItem) obj;

            // A low-resolution thumbnail request is shown while the full image loads.
            e6.a_2 thumbnailOptions = com.bumptech.glide.b_2.e(viewHolder.w.getContext()).k(Drawable.class).p();
            s0_2.g(thumbnailOptions, "sizeMultiplier(...)");
            n_2 thumbnailRequest = (n_2) thumbnailOptions;

            n_2 request =
                    com.bumptech.glide.b_2.e(this.context)
                            .m(folder.thumbnail)
                            .F(thumbnailRequest)
                            .x(new e6.f_2().u(o_2.c, new i_2()));
            a6.d_2 transitionOptions = new a6.d_2();
            // Cross-fade lasting 300 ms on the final image.
            transitionOptions.w = new g6.a_2(300, false);
            request.G(transitionOptions).B((AppCompatImageView) binding.e);
            ((MyTextView) binding.h).setText(folder.name);
            ((MyTextView) binding.g).setText(String.valueOf(folder.fileCount));
            MyTextView myTextView = (MyTextView) binding.i;
            s0_2.g(myTextView, "textViewSelectedCount");
            // 8 is View.GONE and 0 is View.VISIBLE: the badge is hidden for counts of zero or
            // below.
            myTextView.setVisibility(folder.selectedCount <= 0 ? 8 : 0);
            ((MyTextView) binding.i)
                    .setText(String.valueOf(folder.selectedCount));
            // The position is captured when the row is bound, so it becomes stale if the list
            // changes without a rebind.
            holder.w.setOnClickListener(new a.f_2(this, i, 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // a3.f0_2
    public final f1_2 j(RecyclerView recyclerView, int i) {
        // The inflated row is not attached to the parent; the RecyclerView adds it itself.
        s0_2.h(recyclerView, "parent");
        View inflate =
                LayoutInflater.from(recyclerView.getContext())
                        .inflate(
                                R.layout.adapter_item_folder,
                                recyclerView,
                                false);
        // viewId always names the last view looked up, so the exception after the chain reports
        // the first view missing from the layout.
        int viewId = R.id.albumthumbnailcard;
        CardView cardView = (CardView) k_2.j(inflate, viewId);
        if (cardView != null) {
            viewId = R.id.imageView;
            ImageView imageView = (ImageView) k_2.j(inflate, viewId);
            if (imageView != null) {
                viewId = R.id.imageViewFolderItem;
                AppCompatImageView appCompatImageView = (AppCompatImageView) k_2.j(inflate, viewId);
                if (appCompatImageView != null) {
                    viewId = R.id.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) k_2.j(inflate, viewId);
                    if (linearLayout != null) {
                        viewId = R.id.textViewFilesCount;
                        MyTextView myTextView = (MyTextView) k_2.j(inflate, viewId);
                        if (myTextView != null) {
                            viewId = R.id.textViewFolderName;
                            MyTextView myTextView2 = (MyTextView) k_2.j(inflate, viewId);
                            if (myTextView2 != null) {
                                viewId = R.id.textViewSelectedCount;
                                MyTextView myTextView3 = (MyTextView) k_2.j(inflate, viewId);
                                if (myTextView3 != null) {
                                    // The argument order must match the binding constructor; 3 is
                                    // passed through unchanged.
                                    d_2 binding =
                                            new d_2(
                                                    (ConstraintLayout) inflate,
                                                    cardView,
                                                    imageView,
                                                    appCompatImageView,
                                                    linearLayout,
                                                    myTextView,
                                                    myTextView2,
                                                    myTextView3
                                                            , 3);
                                    AlbumViewHolder holder = new AlbumViewHolder((ConstraintLayout) binding.b);
                                    holder.binding = binding;
                                    return holder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing; the exception reports its resource
        // name.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
