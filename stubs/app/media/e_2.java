// Stand-in for an ExoPlayer internal (obfuscated name: the Matroska extractor) that only library code names; never run.
package app.media;

import android.util.SparseArray;

import d7.n_2;
import d7.r_2;
import o8.x_2;

public class e_2 {
    public SparseArray<d_2> c;
    public d_2 u;
    public x_2 i, n, g;
    public f_2 b;
    public int w, G, M, N, K, O, J, P;
    public int[] L;
    public long x, I, H, B, s, R, q, p, r, z, t;
    public boolean Q, E, d, y, v;
    public u.y_2 C, D;
    public Output b0;

    public void e(int id) {
    }

    public void b(int id) {
    }

    public void j(n_2 input, int length) {
    }

    public long l(long timecode) {
        return 0;
    }

    public int m(n_2 input, d_2 track, int size, boolean isBlockGroupStart) {
        return 0;
    }

    public void f(d_2 track, long timeUs, int flags, int size, int offset) {
    }

    public static class Output {
        public void f(r_2 seekMap) {
        }
    }
}
