/*
 * Immutable box that carries a MediaFormat payload and reports a fixed integer type code.
 */
package boxes;

import player.MediaFormat;

public final class ObjectBox implements Box {

    public final MediaFormat payload;

    public ObjectBox(MediaFormat payload) {
        this.payload = payload;
    }

    @Override
    public int getType() {
        return 1718776947;
    }
}
