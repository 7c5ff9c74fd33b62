/*
 * Implements MeasurementApi by passing each call unchanged to the wrapped delegate and returning
 * its result as is. Apart from the delegate reference it keeps no state, adds no checks and does
 * no caching. Threading, null handling and any exceptions therefore all come from the delegate.
 */
package measurement;

import android.os.Bundle;

import analytics.MeasurementApi;

import java.util.List;
import java.util.Map;

/**
 * Forwards every call to the wrapped {@link MeasurementApi}.
 */
public final class MeasurementForwarder extends AbstractMeasurementBridge {

    /**
     * Set once at construction and never replaced. A null delegate is accepted here, but any later
     * call would then throw NullPointerException.
     */
    public final MeasurementApi delegate;

    public MeasurementForwarder(MeasurementApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setDefaultEventParameters(Bundle bundle) {
        delegate.setDefaultEventParameters(bundle);
    }

    @Override
    public void setConditionalUserProperty(Bundle bundle, String origin, String name) {
        delegate.setConditionalUserProperty(bundle, origin, name);
    }

    @Override
    public List getConditionalUserProperties(String origin, String prefix) {
        return delegate.getConditionalUserProperties(origin, prefix);
    }

    @Override
    public Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        return delegate.getUserProperties(origin, prefix, includeInternal);
    }

    @Override
    public void clearConditionalUserProperty(Bundle bundle, String origin, String name) {
        delegate.clearConditionalUserProperty(bundle, origin, name);
    }

    @Override
    public void setUserId(String userId) {
        delegate.setUserId(userId);
    }

    @Override
    public void setCurrentScreen(String screen) {
        delegate.setCurrentScreen(screen);
    }

    /**
     * The string argument is handed over without validation, so what it means and the count
     * returned depend only on the delegate.
     */
    @Override
    public int getMaxUserProperties(String string) {
        return delegate.getMaxUserProperties(string);
    }

    /**
     * Each call reaches the delegate, so whether ids are unique or increasing rests on its
     * implementation alone.
     */
    @Override
    public long generateEventId() {
        return delegate.generateEventId();
    }

    @Override
    public String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    @Override
    public String getGmpAppId() {
        return delegate.getGmpAppId();
    }

    @Override
    public String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override
    public String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }
}
