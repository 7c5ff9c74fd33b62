// Stand-in for a Firebase analytics internal (obfuscated name: the measurement SDK interface) that only library code names; never run.
package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    void setDefaultEventParameters(Bundle bundle);

    void setConditionalUserProperty(Bundle bundle, String origin, String name);

    List getConditionalUserProperties(String origin, String prefix);

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    void clearConditionalUserProperty(Bundle bundle, String origin, String name);

    void setUserId(String userId);

    void setCurrentScreen(String screen);

    int getMaxUserProperties(String origin);

    long generateEventId();

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();
}
