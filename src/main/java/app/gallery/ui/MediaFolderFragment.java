package app.gallery.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import app.listeners.ClickDispatcher;
import app.vault.listeners.GridItemClickListener;
import databinding.FragmentMediaFolderBinding;
import folder.FolderAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import media.MediaLoader;
import media.loader.LoadMediaCoroutineKt;
import model.MediaFolder;
import model.MediaItem;
import model.MediaType;
import state.AppState;

/**
 * The media picker's first page: the device's folders of images or videos, an "All" folder first. A tap opens the
 * folder's grid (ImagesFragment); each folder shows how many of its items are selected.
 */
public final class MediaFolderFragment extends Fragment {
    /**
     * The adapter is handed this same list, so filling or clearing it changes the grid once
     * notifyDataSetChanged runs.
     */
    public ArrayList<MediaFolder> folders = new ArrayList<>();
    public ArrayList<MediaItem> mediaList = new ArrayList<>();
    public ArrayList<MediaItem> allMedia = new ArrayList<>();
    public FragmentActivity mActivity;
    /** 0 = photos, 1 = videos. */
    public int loadType;
    /**
     * Runs its callbacks on the main thread, where the hint may touch the binding's views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Show the hint while a slow load of photos or videos goes on; removed when it ends. */
    public final Runnable photoRunnable = this::showHint;
    /**
     * Both runnables do the same thing; loadType picks which one is posted, and onDestroyView
     * drops either.
     */
    public final Runnable videoRunnable = this::showHint;
    public FragmentMediaFolderBinding binding;
    public FolderAdapter adapter;
    /** Set when a load has ended. */
    public boolean loaded;

    /** Counts the picked items per folder, as the grid reports each selection. */
    private final BroadcastReceiver countReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String folderName = intent.getStringExtra("folderName");
            // A missing "add" extra reads as false and counts as a removal.
            int change = intent.getBooleanExtra("add", false) ? 1 : -1;
            for (MediaFolder folder : folders) {
                // The folder with bucketId 0 takes every change, and so does the folder whose name
                // matches; a null name matches no folder.
                if (folder.bucketId == 0L || folder.folderName.equals(folderName)) {
                    folder.selectedCount += change;
                }
            }
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * loaded is set before the redraw, so isReady lets the next tap through once the grid shows
     * the new folders.
     */
    public static void updateFolders(MediaFolderFragment fragment) {
        fragment.loaded = true;
        fragment.adapter.notifyDataSetChanged();
    }

    /** A tap on the page may load again once the last load has ended. */
    public boolean isReady() {
        return isAdded() && loaded;
    }

    /** Reads the device's media again. */
    public void refresh() {
        // Cleared first, so a tap while this load runs cannot start another one.
        loaded = false;
        folders.clear();
        mediaList.clear();
        allMedia.clear();
        adapter.notifyDataSetChanged();
        binding.progressLayout.setVisibility(View.VISIBLE);
        load();
    }

    /**
     * Each call builds a new MediaLoader and runs it on Dispatchers.IO, off the main thread.
     */
    private void load() {
        MediaLoader loader = new MediaLoader(this);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadMediaCoroutineKt.LoadMediaCoroutine(scope, loader, new Void[0], continuation));
    }

    private void showHint() {
        binding.progressText.setText(AppState.hintimgFly);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMediaFolderBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mActivity = requireActivity();
        loadType = AppState.instance.mediaType == MediaType.VIDEO ? 1 : 0;
        // The hint appears only if the load is still going after 3000 ms (3 s).
        handler.postDelayed(loadType == 0 ? photoRunnable : videoRunnable, 3000L);
        adapter = new FolderAdapter();
        adapter.folders = folders;
        adapter.context = mActivity;
        adapter.itemClickListener = new GridItemClickListener(this, 1);
        binding.recyclerViewFolders.setLayoutManager(new GridLayoutManager(mActivity, 2));
        binding.recyclerViewFolders.setAdapter(adapter);
        IntentFilter filter = new IntentFilter("ACTION_UPDATE_FOLDER_COUNT");
        // From API 33, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this
        // receiver; older releases use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(countReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mActivity.registerReceiver(countReceiver, filter);
        }
        view.setOnClickListener(new ClickDispatcher(this, 12));
        load();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated; the pending hint is also dropped, so it
        // cannot run after the view is gone.
        mActivity.unregisterReceiver(countReceiver);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
