// Stand-in for an ExoPlayer internal (obfuscated name: the spherical GL surface view) that only library code names; never run.
package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalSurface {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public CopyOnWriteArrayList listeners;
}
