// Stand-in for a Firebase analytics internal (obfuscated name: the measurement host) that only library code names; never run.
package ha;

public class a1_2 {
    public Log zzj() {
        return null;
    }

    public static class Log {
        public l0_2 C;
        public l0_2 D;
        public l0_2 E;
        public l0_2 F;
        public l0_2 G;
        public l0_2 H;
        public l0_2 I;
        public l0_2 J;
        public l0_2 K;
    }
}
