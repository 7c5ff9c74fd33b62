package databinding;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

/**
 * Binding shared by three screens, told apart by kind: 13 = activity_intro_1 (call-to-action text, card, lock
 * overlay), 14 = activity_intro_2 (card, ad holder, lock overlay), 12 = activity_changepassword (keypad, passcode
 * panel, calculator display).
 */
public final class IntroAndChangePasswordBinding {
    public Object holderView;
    public Object ctaView;
    public LockScreenBinding lockScreen;
    public Object buttons;
    public SharedBinding otpLayout;
    public Object calculatorViews;

    /**
     * root is not stored. Kind 14 falls to default, where first is the call-to-action. Kind 13
     * reads second instead. A wrong-shaped argument makes the cast throw ClassCastException.
     */
    public IntroAndChangePasswordBinding(Object root, Object first, Object second, Object third, int kind) {
        switch (kind) {
            case 12:
                this.buttons = first;
                this.otpLayout = (SharedBinding) second;
                this.calculatorViews = third;
                break;
            case 13:
                this.holderView = second;
                this.lockScreen = (LockScreenBinding) third;
                break;
            default:
                this.ctaView = first;
                this.lockScreen = (LockScreenBinding) third;
                break;
        }
    }
}
