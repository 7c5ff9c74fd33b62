package photo;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a photo page; MediaPagerAdapter fills its image view.
 */
public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public PhotoViewHolder(View itemView) {
        super(itemView);
    }
}
