/*
 * Starts a video once its player is prepared and shows the controller, then pauses it again and
 * hides the controller if the lock screen is visible at that moment. Kind 0 reads the lock screen
 * and calls setPaused on MediaPagerAdapter.videoActivity; any other kind uses
 * MediaPagerAdapter.recycleActivity, so the matching static field must be set before preparation
 * finishes.
 */
package gallery;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaController controller;
    public final int kind;

    public PreparedListener(MediaController c, int kind) {
        this.kind = kind;
        controller = c;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        switch (kind) {

            case 0: {
                mp.start();
                controller.show();
                LockScreenBinding layoutBinding = MediaPagerAdapter.videoActivity.binding.lockScreen;
                int foundTimes = layoutBinding.type;
                if (layoutBinding.root.getVisibility() == View.VISIBLE) {
                    mp.pause();
                    controller.hide();
                }
                // Runs after the lock-screen check, so the activity is marked not paused even when
                // the player was just paused above.
                MediaPagerAdapter.videoActivity.setPaused(false);
                break;
            }


            default: {
                mp.start();
                controller.show();
                MediaPagerAdapter.recycleActivity.setPaused(false);
                LockScreenBinding layoutBinding = MediaPagerAdapter.recycleActivity.binding.lockScreen;
                int foundTimes = layoutBinding.type;
                if (layoutBinding.root.getVisibility() == View.VISIBLE) {
                    mp.pause();
                    controller.hide();
                }

                break;
            }


        }

    }
}
