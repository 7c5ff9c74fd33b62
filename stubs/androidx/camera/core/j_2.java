// Stand-in for a CameraX internal (obfuscated name) that only library code names; never run.
package androidx.camera.core;

public class j_2 {
}
