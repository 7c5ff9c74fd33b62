package boxes;

import settings.SettingReviewListener;

/**
 * Box whose type code is the fixed int 1718776947; payload is set once and never reassigned.
 */
public final class ObjectBox implements Box {

    public final SettingReviewListener payload;

    public ObjectBox(SettingReviewListener payload) {
        this.payload = payload;
    }

    @Override
    public int getType() {
        return 1718776947;
    }
}
