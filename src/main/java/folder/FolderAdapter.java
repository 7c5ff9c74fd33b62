/*
 * Turns a list of MediaFolder entries into RecyclerView rows. onCreateViewHolder inflates the
 * folder layout, looks up every required child view by ID and wraps them in an AlbumViewHolder,
 * throwing if any view is absent. onBindViewHolder fills a row from the folder at that position:
 * it loads the cover image through Glide, sets the name, file count and selected-count badge, and
 * attaches a FolderRowClickListener. The folders and context fields are read during counting and
 * binding, so they must be set before the RecyclerView queries the adapter.
 */
package folder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bridenia.hashone.gallery.utils.MyTextView;

import java.util.ArrayList;

import databinding.AdapterItemFolderBinding;

import kotlin.jvm.internal.Intrinsics;

import model.MediaFolder;

import views.ViewFinder;

/**
 * Holds MediaFolder entries; the raw list is cast on each bind, so other element types fail there.
 */
public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemCount reads this list's size, so it must be non-null by the first layout; each
     * element is cast to MediaFolder when bound.
     */
    public ArrayList folders;
    public AdapterView.OnItemClickListener itemClickListener;

    /**
     * Only the full-size cover request uses this context; the thumbnail request takes the row
     * view's context instead.
     */
    public Context context;

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Any exception while binding is caught and printed, including a ClassCastException from a
        // non-MediaFolder element or a null element. Views set before the failing step keep their
        // new values, and the rest keep what they showed before.
        try {
            AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
            AdapterItemFolderBinding binding = holder.binding;

            Object obj = this.folders.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            MediaFolder folder = (MediaFolder) obj;

            // The preview loads at one tenth of the target size: for a 500x500 image view Glide
            // decodes about 50x50 and shows it until the full image arrives.
            RequestBuilder<Drawable> thumbnailOptions = Glide.with(viewHolder.itemView.getContext()).asDrawable().sizeMultiplier(0.1f);
            Intrinsics.checkNotNullExpressionValue(thumbnailOptions, "sizeMultiplier(...)");
            RequestBuilder<Drawable> thumbnailRequest = thumbnailOptions;

            // Center-crop fills the image view and trims the overflow, so covers with differing
            // aspect ratios all fill the same square.
            RequestBuilder<Drawable> request =
                    Glide.with(this.context)
                            .load(folder.coverPath)
                            .thumbnail(thumbnailRequest)
                            .apply(new RequestOptions().centerCrop());
            // The 300 ms cross-fade blends from the low-resolution preview to the full cover.
            DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.withCrossFade(300);
            request.transition(transitionOptions).into(binding.imageViewFolderItem);
            binding.textViewFolderName.setText(folder.folderName);
            binding.textViewFilesCount.setText(String.valueOf(folder.count));
            MyTextView myTextView = binding.textViewSelectedCount;
            Intrinsics.checkNotNullExpressionValue(myTextView, "textViewSelectedCount");
            // The badge is hidden for counts of zero or below.
            myTextView.setVisibility(folder.selectedCount <= 0 ? View.GONE : View.VISIBLE);
            // The text is set even when the badge is hidden, so a later bind that shows the badge
            // never displays a stale count.
            binding.textViewSelectedCount
                    .setText(String.valueOf(folder.selectedCount));
            // The listener captures the bind-time position i, so the list must only change with a
            // matching notify call that rebinds rows. Otherwise a click reports an outdated
            // position. Each bind replaces the listener set by the previous one.
            holder.itemView.setOnClickListener(new FolderRowClickListener(this, i, 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Kotlin's parameter check throws at once if RecyclerView passes a null parent.
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Passing false for attachToRoot leaves attaching the row to RecyclerView while still
        // using the parent's layout params.
        View inflate =
                LayoutInflater.from(recyclerView.getContext())
                        .inflate(
                                R.layout.adapter_item_folder,
                                recyclerView,
                                false);
        // viewId always holds the ID of the lookup in progress. When a lookup returns null, the
        // nested ifs fall through with viewId still naming that view, and the exception message
        // reports it.
        int viewId = R.id.albumthumbnailcard;
        CardView cardView = (CardView) ViewFinder.findChildViewById(inflate, viewId);
        if (cardView != null) {
            viewId = R.id.imageView;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, viewId);
            if (imageView != null) {
                viewId = R.id.imageViewFolderItem;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, viewId);
                if (appCompatImageView != null) {
                    viewId = R.id.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, viewId);
                    if (linearLayout != null) {
                        viewId = R.id.textViewFilesCount;
                        MyTextView myTextView = (MyTextView) ViewFinder.findChildViewById(inflate, viewId);
                        if (myTextView != null) {
                            viewId = R.id.textViewFolderName;
                            MyTextView myTextView2 = (MyTextView) ViewFinder.findChildViewById(inflate, viewId);
                            if (myTextView2 != null) {
                                viewId = R.id.textViewSelectedCount;
                                MyTextView myTextView3 = (MyTextView) ViewFinder.findChildViewById(inflate, viewId);
                                if (myTextView3 != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws.
                                    AdapterItemFolderBinding binding =
                                            new AdapterItemFolderBinding(
                                                    (ConstraintLayout) inflate,
                                                    cardView,
                                                    imageView,
                                                    appCompatImageView,
                                                    linearLayout,
                                                    myTextView,
                                                    myTextView2,
                                                    myTextView3);
                                    AlbumViewHolder holder = new AlbumViewHolder(binding.root);
                                    // onBindViewHolder reads this binding, so it must be assigned
                                    // before the holder is returned.
                                    holder.binding = binding;
                                    return holder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if imageViewFolderItem is absent, the first three lookups succeed and the
        // message names that resource.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
