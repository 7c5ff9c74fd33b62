/*
 * Finishes a media load on the owning MediaFolderFragment. It sums the item counts of all folders
 * and, when any media was found, prepends an aggregate folder titled by the current media type. It
 * then cancels the pending photo or video runnable, hides the progress layout and refreshes the
 * folder display. Any exception inside the try is printed and swallowed, so that part ends with
 * Unit.
 */
package media.loader;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.gallery.ui.MediaFolderFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import com.bralarel.calculator.vault.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import databinding.FragmentMediaFolderBinding;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

import media.MediaLoader;

import model.MediaFolder;

import state.AppState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadMediaInnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MediaLoader loader;
    /**
     * Cast to Void before the try block, so any value other than null throws ClassCastException
     * out of invokeSuspend.
     */
    public final Object result;

    public LoadMediaInnerCoroutine(MediaLoader loader, Object obj, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.result = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadMediaInnerCoroutine(this.loader, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once. The
        // Unit returned ignores what invokeSuspend produced.
        LoadMediaInnerCoroutine lambda = (LoadMediaInnerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MediaLoader loader = this.loader;
        loader.getClass();
        Void folders = (Void) this.result;
        try {
            Iterator it = ((MediaFolderFragment) loader.owner).folders.iterator();
            int total = 0;
            while (it.hasNext()) {
                // For folders with counts 4 and 7, total becomes 11, which is the count given to
                // the aggregate folder.
                total += ((MediaFolder) it.next()).count;
            }
            if (((MediaFolderFragment) loader.owner).mediaList.size() > 0) {
                ArrayList folderList = ((MediaFolderFragment) loader.owner).folders;
                String title;
                // Ordinals 0, 1 and 2 pick the photos, video and all-media titles. Any other
                // ordinal throws NoWhenBranchMatchedException, which the catch below prints.
                switch (AppState.instance.mediaType.ordinal()) {
                    case 0:
                        title = ((MediaFolderFragment) loader.owner).requireContext().getResources().getString(R.string.all_photos);
                        break;
                    case 1:
                        title = ((MediaFolderFragment) loader.owner).requireContext().getResources().getString(R.string.all_video);
                        break;
                    case 2:
                        title = ((MediaFolderFragment) loader.owner).requireContext().getResources().getString(R.string.all_media);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Intrinsics.checkNotNull(title);
                // Inserted at index 0 with id 0, so it is listed first. Its cover path is read
                // from the last folder before the insert, which needs at least one folder, since
                // an empty list makes get(-1) throw into the catch.
                folderList.add(0, new MediaFolder(0L, title, null, ((MediaFolderFragment) loader.owner).folders.get(((MediaFolderFragment) loader.owner).folders.size() - 1).coverPath, total, ((MediaFolderFragment) loader.owner).allMedia));
            }
            MediaFolderFragment fragment = (MediaFolderFragment) loader.owner;
            int loadType = fragment.loadType;
            // Load type 0 cancels the photo runnable and 1 the video runnable. Other values leave
            // the handler untouched.
            if (loadType == 0) {
                fragment.handler.removeCallbacks(fragment.photoRunnable);
            } else if (loadType == 1) {
                fragment.handler.removeCallbacks(fragment.videoRunnable);
            }
            FragmentMediaFolderBinding binding = ((MediaFolderFragment) loader.owner).binding;
            if (binding == null) {
                // This call throws when binding was never set, so the throw after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayoutCompat linearLayoutCompat = binding.progressLayout;
            if (linearLayoutCompat != null) {
                linearLayoutCompat.setVisibility(View.GONE);
            }
            MediaFolderFragment.updateFolders((MediaFolderFragment) loader.owner);
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
