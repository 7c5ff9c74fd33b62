// Stand-in for a Google Mobile Ads internal (obfuscated name: the flag registry), which is not served; never run.
package client;

public class AdSettings {
    public static AdSettings instance;
    public Flags flags;

    public static class Flags {
        public Object zza(Object flag) {
            return null;
        }
    }
}
