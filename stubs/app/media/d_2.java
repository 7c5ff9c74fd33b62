// Stand-in for an ExoPlayer internal (obfuscated name: the Matroska track) that only library code names; never run.
package app.media;

import d7.y_2;

public class d_2 {
    public byte[] v, k, i, N;
    public y_2 j;
    public String a, b, W;
    public Object X;
    public int c, d, e, f, g, m, n, o, p, q, r, w, y, z, A, B, C, O, P, Q;
    public float s, t, u, D, E, F, G, H, I, J, K, L, M;
    public boolean h, x, U, V;
    public long R, S;
}
