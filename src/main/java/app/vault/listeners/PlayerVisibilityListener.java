/*
 * Makes the video screen's close button follow the player controls: each visibility value the
 * controls report is applied unchanged to the button.
 */
package app.vault.listeners;

import com.bralarel.calculator.vault.PlayVideoActivity;

import controls.ControlsVisibilityListener;

public final class PlayerVisibilityListener implements ControlsVisibilityListener {

    public final PlayVideoActivity activity;

    public PlayerVisibilityListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public final void onVisibilityChanged(int i) {
        activity.closeButton.setVisibility(i);
    }
}
