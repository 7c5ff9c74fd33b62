/*
 * Wraps an int value, an int tag and a target object in a Runnable, so the work can be posted now
 * and run later. run() picks a branch by the tag and casts the target to match it. Tag 0 reports a
 * failed request, tag 1 handles an audio focus change, and any other tag calls the side sheet
 * behavior with the stored value. The caller must pair each tag with a target of the matching
 * class, or the cast in run() throws ClassCastException.
 */
package app.theme;

import android.media.AudioManager;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredAction implements Runnable {
    public final int type;
    public final Object target;
    public final int value;

    /**
     * The argument order differs from the field order: value comes first, then the tag, then the
     * target.
     */
    public DeferredAction(int value, int type, Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                ((RequestCallback) target).onRequestFailed(value);
                break;

            case 1:
                // With tag 1, value holds an AudioManager focus change code, and the work is done
                // through the listener's manager.
                audio.AudioFocusManager audioFocusManager = ((audio.FocusListener) target).manager;

                switch (value) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        audioFocusManager.setFocusState(1);
                        audioFocusManager.executePlayerCommand(1);
                        return;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        audioFocusManager.executePlayerCommand(-1);
                        audioFocusManager.abandonFocus();
                        return;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        // A transient loss always pauses. A loss that allows ducking also pauses
                        // when the attributes report content type 1; otherwise focus state 3 lets
                        // playback go on. For example, LOSS_TRANSIENT_CAN_DUCK with null
                        // attributes gives state 3 and sends no player command.
                        boolean shouldPauseWhenNoFocus = value == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                                || (audioFocusManager.audioAttributes != null
                                && audioFocusManager.audioAttributes.contentType == 1);
                        if (shouldPauseWhenNoFocus) {
                            // Focus is lost for a while and playback has to wait.
                            audioFocusManager.executePlayerCommand(0);
                            audioFocusManager.setFocusState(2);
                        } else {
                            // Focus is lost but playback may go on at a lower volume.
                            audioFocusManager.setFocusState(3);
                        }
                        return;
                    default:
                        // Unknown codes are only logged, and the focus state is left unchanged.
                        logging.LogHelper.log("Unknown focus change type: ", value, "AudioFocusManager");
                        return;
                }

            // Every tag other than 0 and 1 lands here, so the target must be a SideSheetBehavior.
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                View viewRef = (View) sideSheetBehavior.o.get();
                // When get() yields no view, the call is skipped and nothing happens.
                if (viewRef != null) {
                    sideSheetBehavior.u(viewRef, false, value);
                }
                break;
        }
    }
}
