// Stand-in for an AndroidX privacy sandbox internal (obfuscated name: the measurement manager API) that only library code names; never run.
package measurementapi;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;

public abstract class MeasurementClient {
    public abstract Object getMeasurementApiStatus(Continuation continuation);

    public abstract Object registerTrigger(Uri trigger, Continuation continuation);

    public abstract Object registerSource(Uri source, InputEvent inputEvent, Continuation continuation);
}
