// Stand-in for a CameraX internal (obfuscated name: a sortable record) that only library code names; never run.
package androidx.camera.core;

public class g_2 {
    public Comparable a;
}
