package databinding;

/**
 * Binding shared by several screens, told apart by kind: 0 = onboarding (activity_setup: pager, Next, Skip),
 * 1 = e-mail set-up (activity_email_setup: e-mail box, back, skip, save), 2 = forgot passcode
 * (activity_forget_password: e-mail box, back, choose account, save).
 */
public final class ActivitySetupBinding {
    public final Object root;
    public Object viewPager;
    public Object next;
    public Object skip;
    public Object emailInput;
    public Object back;
    public Object chooseAccount;
    public Object submit;

    /**
     * Fields the kind does not use stay null. Any kind other than 0 or 1 takes the forgot-passcode
     * mapping, so kind 2 has no case of its own.
     */
    public ActivitySetupBinding(Object root, Object first, Object second, Object third, Object fourth, int kind) {
        this.root = root;
        switch (kind) {
            case 0:
                this.viewPager = first;
                this.next = second;
                this.skip = third;
                break;
            case 1:
                this.emailInput = first;
                this.back = second;
                this.skip = third;
                this.submit = fourth;
                break;
            default:
                this.emailInput = first;
                this.back = second;
                this.chooseAccount = third;
                this.submit = fourth;
                break;
        }
    }
}
