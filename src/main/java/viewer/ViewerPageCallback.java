package viewer;

import androidx.viewpager2.widget.ViewPager2;

import com.bralarel.calculator.vault.slideview.PreViewVideoActivity;
import com.bralarel.calculator.vault.slideview.photo.ViewPhotoActivity;

/**
 * Page callback of the viewers: keeps the pager's scroll state in the screen (kind 2: video preview, 3: photos), and
 * shows the shown photo's name in the photo viewer's top bar.
 */
public final class ViewerPageCallback extends ViewPager2.OnPageChangeCallback {
    public final Object activity;
    public final int kind;

    public ViewerPageCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (kind == 2) {
            ((PreViewVideoActivity) activity).pageState = state;
        } else {
            ((ViewPhotoActivity) activity).state = state;
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 3) {
            ViewPhotoActivity photoActivity = (ViewPhotoActivity) activity;
            photoActivity.binding.idTvVideoTitle.setText(
                    photoActivity.photoItems.get(position).name.replace("aebcd.qwyreyfddytponz", ""));
        }
    }
}
