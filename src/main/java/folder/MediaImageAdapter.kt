/*
 * Shows media thumbnails in a RecyclerView, marking selected items with a dark overlay and a
 * 1-based selection number, and videos with an mm:ss duration badge. The selection order comes
 * from the hosting MediaActivity's indexOfImage, so context must be that activity. A full bind
 * loads the image through Glide with a scaled-down thumbnail and a cross-fade. A SelectAction or
 * DeselectAction payload bind only updates the overlay and number, without reloading. Taps go to
 * ActionClickListener with this adapter, the item and its position.
 */
package folder

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.gallery.ui.MediaPickerCallback
import com.bralarel.calculator.vault.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bridenia.hashone.gallery.MediaActivity
import com.bridenia.hashone.gallery.utils.MyTextView
import androidx.core.content.ContextCompat
import databinding.AdapterItemMediaImageBinding
import app.vault.ui.ActionClickListener
import model.MediaItem
import views.ViewFinder
import java.util.concurrent.TimeUnit

/**
 * The no-argument constructor leaves items unassigned, so items must be set before the
 * RecyclerView counts or binds.
 */
class MediaImageAdapter() : RecyclerView.Adapter<ViewHolder>() {
    constructor(context: Context, items: ArrayList<MediaItem>, isSelectionMode: Boolean, maxSelection: Int) : this() {
        this.context = context
        this.items = items
        this.isSelectionMode = isSelectionMode
        this.maxSelection = maxSelection
    }

    lateinit var items: ArrayList<MediaItem>
    @JvmField
    var context: Context? = null
    /**
     * When false, no item is drawn as selected, whatever indexOfImage returns.
     */
    @JvmField
    var isSelectionMode = false
    @JvmField
    var selectedCount = 0
    @JvmField
    var maxSelection = 0
    @JvmField
    var clickListener: MediaPickerCallback? = null
    /**
     * The duration badge is set on every attach, using adapterPosition, rather than at bind time.
     * A mime type containing "video" shows it, and any other type hides it, so a recycled holder
     * drops a stale badge.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        val itemViewHolder = viewHolder as ItemViewHolder
        val item = items[itemViewHolder.adapterPosition]
        if (item.mimeType.contains("video")) {
            val durationMillis = item.duration
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis)
            // Seconds are the remainder after whole minutes. For example, 125000 ms gives 2
            // minutes and 125 − 120 = 5 seconds, shown as 02:05. Minutes are not capped at 59.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) - TimeUnit.MINUTES.toSeconds(minutes)
            (itemViewHolder.binding.layoutDuration as ConstraintLayout).setVisibility(View.VISIBLE)
            (itemViewHolder.binding.durationLabel as MyTextView).setText(String.format("%02d:%02d", minutes, seconds))
            return
        }
        (itemViewHolder.binding.layoutDuration as ConstraintLayout).setVisibility(View.GONE)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        lateinit var binding: AdapterItemMediaImageBinding
        lateinit var item: MediaItem
        var imageIndex = 0
        // If a cast or lookup fails here, for example when the host is not a MediaActivity, the
        // error is logged and the holder keeps its old content.
        try {
            binding = (viewHolder as ItemViewHolder).binding
            item = items[position]
            imageIndex = (context as MediaActivity).indexOfImage(item)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // indexOfImage returns -1 for an unselected item, and otherwise the 0-based order in which
        // the item was picked.
        val selected = isSelectionMode && imageIndex != -1
        
        try {
            // The thumbnail request is scaled to a tenth of the target size and shown until the
            // full image cross-fades in over 300 ms.
            val thumbnailRequest = Glide.with(viewHolder.itemView.context)
                .asDrawable()
                .sizeMultiplier(0.1f)
            val request = Glide.with(context!!)
                .load(item.uri)
                .thumbnail(thumbnailRequest)
                .apply(RequestOptions().centerCrop())
            val transitionOptions = DrawableTransitionOptions.withCrossFade(300)
            request.transition(transitionOptions).into(binding.imageViewImageItem as AppCompatImageView)
            setSelectedOverlay(binding.imageViewImageItem as AppCompatImageView, selected)
            (binding.textViewImageCount as MyTextView).visibility =
                if (selected && isSelectionMode) View.VISIBLE else View.GONE
            // The shown number is 1-based, so index 0 displays "1".
            if ((binding.textViewImageCount as MyTextView).visibility == View.VISIBLE) {
                (binding.textViewImageCount as MyTextView).text = (imageIndex + 1).toString()
            }
            // The listener captures the position at bind time. Payload-only binds do not replace
            // it.
            viewHolder.itemView.setOnClickListener(ActionClickListener(this, item, position))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up the five required child views in a fixed order. viewId always holds the ID being
     * looked for, so the first missing view is named in the thrown exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate: View = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.adapter_item_media_image, parent, false)
        var viewId = R.id.durationLabel
        val durationLabel = ViewFinder.findChild(inflate, viewId) as MyTextView?
        if (durationLabel != null) {
            viewId = R.id.imageViewImageItem
            val imageViewImageItem = ViewFinder.findChild(inflate, viewId) as AppCompatImageView?
            if (imageViewImageItem != null) {
                viewId = R.id.layoutDuration
                val layoutDuration = ViewFinder.findChild(inflate, viewId) as ConstraintLayout?
                if (layoutDuration != null) {
                    viewId = R.id.textViewImageCount
                    val textViewImageCount = ViewFinder.findChild(inflate, viewId) as MyTextView?
                    if (textViewImageCount != null) {
                        viewId = R.id.video
                        val video = ViewFinder.findChild(inflate, viewId) as ImageView?
                        if (video != null) {
                            // The binding is built from the found views and stored on the holder.
                            // Every bind method casts back to ItemViewHolder to read it.
                            val activitySetupBinding = AdapterItemMediaImageBinding(
                                inflate as ConstraintLayout,
                                durationLabel, imageViewImageItem, layoutDuration, textViewImageCount, video
                            )
                            val itemViewHolder = ItemViewHolder(activitySetupBinding.root)
                            itemViewHolder.binding = activitySetupBinding
                            return itemViewHolder
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + inflate.getResources()
            .getResourceName(viewId))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int, payloads: List<Any?>) {
        val binding: AdapterItemMediaImageBinding?
        var imageIndex: Int
        // Empty payloads mean a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position)
            return
        }
        // SelectAction takes precedence if both actions are queued. Any other payload falls
        // through to a full rebind at the end.
        if (payloads.any { it is SelectAction }) {
            binding = (viewHolder as ItemViewHolder).binding
            // Outside selection mode, a SelectAction still clears the number and the overlay.
            if (isSelectionMode) {
                val item: MediaItem = items[position]
                imageIndex = (context as MediaActivity).indexOfImage(item)
                if (imageIndex != -1) {
                    (binding.textViewImageCount as MyTextView).text = (imageIndex + 1).toString()
                    (binding.textViewImageCount as MyTextView).visibility = View.VISIBLE
                    setSelectedOverlay(binding.imageViewImageItem as AppCompatImageView, true)
                    return
                } else {
                    (binding.textViewImageCount as MyTextView).visibility = View.GONE
                    setSelectedOverlay(binding.imageViewImageItem as AppCompatImageView, false)
                    return
                }
            }
            (binding.textViewImageCount as MyTextView).visibility = View.GONE
            setSelectedOverlay(binding.imageViewImageItem as AppCompatImageView, false)
            return
        }
        if (payloads.any { it is DeselectAction }) {
            binding = (viewHolder as ItemViewHolder).binding
            // Deselect always removes the overlay, but hides the number only in selection mode.
            if (isSelectionMode) {
                (binding.textViewImageCount as MyTextView).visibility = View.GONE
            }
            setSelectedOverlay(binding.imageViewImageItem as AppCompatImageView, false)
            return
        }
        onBindViewHolder(viewHolder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setSelectedOverlay(imageView: AppCompatImageView, show: Boolean) {
        // The overlay is drawn as the view's foreground, so the loaded image is left untouched.
        // Setting null removes it.
        imageView.foreground = if (show) {
            ColorDrawable(
                ContextCompat.getColor(
                    context!!,
                    R.color.imagepicker_black_alpha_30
                )
            )
        } else {
            null
        }
    }
}
