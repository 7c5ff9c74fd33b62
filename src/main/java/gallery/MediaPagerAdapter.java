/*
 * One RecyclerView adapter drives four pager screens, chosen by the constructor that builds it:
 * kind 0 video previews, 1 playable videos, 2 photos and 3 recycle-bin entries. Each constructor
 * also stores its activity in a static field, which onBindViewHolder, PreparedListener and
 * PlaybackToggleListener read back, so the adapter built last for each kind decides which activity
 * they reach. onCreateViewHolder inflates the layout for the kind and wires listeners once per
 * view; onBindViewHolder then fills in the title, media and click handlers for each position. The
 * list's element type follows the kind and is cast on every read.
 */
package gallery;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.task.IndexedClickListener;

import com.bralarel.calculator.vault.R;
import com.bralarel.calculator.vault.slideview.PreViewVideoActivity;
import com.bralarel.calculator.vault.slideview.ViewVideoActivity;
import com.bralarel.calculator.vault.slideview.photo.ViewPhotoActivity;
import com.bralarel.calculator.vault.slideview.recycle.ViewRecycleActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shopgun.android.zoomlayout.ZoomLayout;

import java.util.ArrayList;
import java.util.List;

import callbacks.HolderClickListener;
import callbacks.VideoTouchListener;
import photo.PhotoItem;
import photo.PhotoViewHolder;
import photo.PhotoTapListener;
import recycle.RecycleItem;
import recycle.RecycleViewHolder;

public final class MediaPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static activity references shared with the listener classes; each one is overwritten by the
     * next adapter built for that kind and stays set after that.
     */
    public static PreViewVideoActivity previewActivity;
    public static ViewVideoActivity videoActivity;
    public static ViewPhotoActivity photoActivity;
    public static ViewRecycleActivity recycleActivity;

    /**
     * Set only by a constructor, so it is 0 to 3; each switch handles kind 3 in its default
     * branch.
     */
    public final int kind;
    /**
     * A raw list holding MediaItem for kinds 0 and 1, PhotoItem for kind 2 and RecycleItem for
     * kind 3; the caller's list is kept by reference, not copied, so getItemCount sees the
     * caller's later changes.
     */
    public final List items;

    public MediaPagerAdapter(PreViewVideoActivity activity, ArrayList<MediaItem> items) {
        this.kind = 0;
        previewActivity = activity;
        this.items = items;
    }

    public MediaPagerAdapter(ViewVideoActivity activity, ArrayList<MediaItem> items) {
        this.kind = 1;
        videoActivity = activity;
        this.items = items;
    }

    public MediaPagerAdapter(ViewPhotoActivity activity, ArrayList<PhotoItem> items) {
        this.kind = 2;
        photoActivity = activity;
        this.items = items;
    }

    public MediaPagerAdapter(ViewRecycleActivity activity, ArrayList<RecycleItem> items) {
        this.kind = 3;
        recycleActivity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Every kind returns the list size, so the count follows removals made in that same list.
        switch (kind) {

            case 0: {
                return items.size();
            }


            case 1: {
                return items.size();
            }


            case 2: {
                return items.size();
            }


            default: {
                return items.size();
            }

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (kind) {

            case 0: {
                PreviewViewHolder viewHolder = (PreviewViewHolder) holder;
                MediaItem item = (MediaItem) items.get(position);

                viewHolder.title.setText(item.title);

                // The tag uses getAdapterPosition, which can differ from position while an adapter
                // update is pending.
                final String viewTag = "view" + viewHolder.getAdapterPosition();

                final ImageView thumb = viewHolder.thumb;
                thumb.setTag(viewTag);

                IndexedClickListener clickListener = new IndexedClickListener(this, 5);

                viewHolder.backButton.setOnClickListener(clickListener);
                // Glide rejects loads for a destroyed activity, so in that case only the title and
                // back button are set, and the play button keeps any listener it already had.
                if (previewActivity.isDestroyed() || previewActivity.isFinishing()) {
                } else {
                    Glide.with(previewActivity).load(((MediaItem) items.get(position)).uri.getPath()).apply(new RequestOptions()).into(thumb);


                    HolderClickListener holderClickListener = new HolderClickListener(this, 7, viewHolder);
                    viewHolder.playButton.setOnClickListener(holderClickListener);
                }

                break;
            }


            case 1: {
                VideoViewHolder viewHolder = (VideoViewHolder) holder;
                viewHolder.title.setText(((MediaItem) items.get(position)).title);

                MediaItem item = (MediaItem) items.get(position);
                // Removes that fixed substring from the stored title; this replaces the text set
                // two lines above.
                String s = item.title.replace("aebcd.qwyreyfddytponz", "");
                viewHolder.title.setText(s);


                // A new MediaController is built on every bind and attached to the VideoView; it
                // is separate from the controller created in onCreateViewHolder.
                MediaController c = new MediaController(videoActivity);
                VideoView vw = viewHolder.videoView;
                c.setMediaPlayer(vw);
                vw.setMediaController(c);

                // Passes the whole Uri string, whereas the image loads in this class use
                // uri.getPath(); a failure in setVideoPath is ignored.
                String fpath = String.valueOf(item.uri);
                try {
                    vw.setVideoPath(fpath);
                } catch (Exception ignore) {

                }
                // Replaces the ConsumeTouchListener set in onCreateViewHolder, because a view
                // keeps only one touch listener.
                vw.setOnTouchListener(new VideoTouchListener(viewHolder, 1));
                // With kind 0, PreparedListener starts playback and reports its state to
                // videoActivity.
                vw.setOnPreparedListener(new PreparedListener(c, 0));
                vw.setOnCompletionListener(new NoOpCompletionListener());
                vw.setTag("view" + position);


                IndexedClickListener clickListener = new IndexedClickListener(this, 6);
                viewHolder.backButton.setOnClickListener(clickListener);
                break;
            }


            case 2: {
                PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
                PhotoItem item = (PhotoItem) items.get(position);
                // Only isDestroyed is checked here; kind 0 also checks isFinishing.
                if (photoActivity.isDestroyed()) {

                } else {
                    Glide.with(photoActivity).load(item.uri.getPath()).apply(new RequestOptions()).into(viewHolder.imageView);
                }
                viewHolder.imageView.setTag("view" + position);
                break;
            }


            default: {
                RecycleViewHolder viewHolder = (RecycleViewHolder) holder;
                viewHolder.title.setText(((RecycleItem) items.get(position)).name);

                RecycleItem item = (RecycleItem) items.get(position);
                String s = item.name.replace("aebcd.qwyreyfddytponz", "");
                viewHolder.title.setText(s);

                Uri fpath = item.uri;
                // Any path that contains ".mp4" is treated as video. A video hides the ImageView
                // and an image hides the VideoView, and INVISIBLE keeps the layout space of the
                // hidden view.
                if (fpath.getPath().contains(".mp4")) {
                    viewHolder.videoView.setVisibility(View.VISIBLE);
                    viewHolder.imageView.setVisibility(View.INVISIBLE);
                    MediaController c = new MediaController(recycleActivity);
                    c.setMediaPlayer(viewHolder.videoView);
                    viewHolder.videoView.setMediaController(c);
                    viewHolder.videoView.setVideoPath(String.valueOf(fpath));
                    // With kind 1, the prepared callback goes to recycleActivity instead of
                    // videoActivity.
                    viewHolder.videoView.setOnPreparedListener(new PreparedListener(c, 1));
                    viewHolder.videoView.setOnCompletionListener(new NoOpCompletionListener());
                } else {
                    viewHolder.videoView.setVisibility(View.INVISIBLE);
                    viewHolder.imageView.setVisibility(View.VISIBLE);
                    Glide.with(recycleActivity).load(fpath.getPath()).into(viewHolder.imageView);
                }
                viewHolder.imageView.setTag("view" + position);
                IndexedClickListener listener = new IndexedClickListener(this, 7);
                viewHolder.backButton.setOnClickListener(listener);
                break;
            }


        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; the layout depends only on kind, so every holder of one adapter has
        // the same structure.
        switch (kind) {

            case 0: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_preview, parent, false);
                PreviewViewHolder previewViewHolder = new PreviewViewHolder(itemView);

                // The holder fields are filled right after inflation, and onBindViewHolder relies
                // on them being non-null.
                previewViewHolder.thumb = (ImageView) itemView.findViewById(R.id.id_video_thumb);
                previewViewHolder.title = (TextView) itemView.findViewById(R.id.id_tv_video_title);
                previewViewHolder.backButton = (FrameLayout) itemView.findViewById(R.id.frbackButton);
                previewViewHolder.playButton = (ImageView) itemView.findViewById(R.id.iv_play_video);

                return previewViewHolder;
            }


            case 1: {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
                VideoViewHolder viewHolder = new VideoViewHolder(view);
                viewHolder.videoView = (VideoView) view.findViewById(R.id.id_vw);
                viewHolder.title = view.findViewById(R.id.id_tv_video_title);
                viewHolder.backButton = view.findViewById(R.id.frbackButton);

                // Taps for play and pause are taken from this zoom container through
                // PlaybackToggleListener.
                ZoomLayout zv = (ZoomLayout) view.findViewById(R.id.zoomLayout);
                zv.setAllowParentInterceptOnScaled(true);

                // This controller is anchored to the page, and it is the one
                // PlaybackToggleListener shows and hides; it is a different object from the one
                // onBindViewHolder attaches to the VideoView.
                final MediaController c = new MediaController(videoActivity);
                c.setMediaPlayer(viewHolder.videoView);
                // Consumes touches until a bind replaces this listener with VideoTouchListener.
                viewHolder.videoView.setOnTouchListener(new ConsumeTouchListener());
                c.setAnchorView(view);
                PlaybackToggleListener playbackToggleListener = new PlaybackToggleListener(viewHolder, c);
                zv.addOnTapListener(playbackToggleListener);
                return viewHolder;
            }


            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_item, parent, false);
                PhotoViewHolder viewHolder = new PhotoViewHolder(view);
                viewHolder.imageView = (ImageView) view.findViewById(R.id.id_vw);
                ZoomLayout zv = (ZoomLayout) view.findViewById(R.id.zoomLayout);
                zv.setAllowParentInterceptOnScaled(true);
                PhotoTapListener listener = new PhotoTapListener(0);
                zv.addOnTapListener(listener);
                return viewHolder;
            }


            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclebin_item, parent, false);
                RecycleViewHolder viewHolder = new RecycleViewHolder(view);
                // The recycle page holds both an ImageView and a VideoView, and onBindViewHolder
                // shows only one of them for each item.
                viewHolder.imageView = (ImageView) view.findViewById(R.id.id_vw1);
                viewHolder.videoView = (VideoView) view.findViewById(R.id.id_vw);
                viewHolder.title = view.findViewById(R.id.id_tv_video_title);
                viewHolder.backButton = view.findViewById(R.id.frbackButton);
                ZoomLayout zv = (ZoomLayout) view.findViewById(R.id.zoomLayout);
                zv.setAllowParentInterceptOnScaled(true);
                PhotoTapListener listener = new PhotoTapListener(1);
                zv.addOnTapListener(listener);
                return viewHolder;
            }


        }


    }
}
