package measurement;

import analytics.MeasurementApi;

/**
 * Base class for {@link MeasurementApi} implementations.
 */
public abstract class AbstractMeasurementBridge implements MeasurementApi {
}
