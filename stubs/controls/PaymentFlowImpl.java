// Stand-in for an ExoPlayer internal (obfuscated name: a track selection list adapter) that only library code names; never run.
package controls;

public class PaymentFlowImpl extends PaymentFlow {
    public int variant;
    public Parent parent;

    public static class Parent {
        public Settings settings;
    }

    public static class Settings {
        public void setSubtitle(int position, String text) {
        }
    }
}
