// Stand-in for an ExoPlayer internal (obfuscated name: a player message) that only library code names; never run.
package player;

public class TargetedMessage {
    public Target target;
    public int type;
    public Object payload;
    public boolean isCanceled;

    public void markAsProcessed(boolean delivered) {
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackFailure;
    }
}
