/*
 * Static helpers for the ad-services request types. newTopicsRequestBuilder returns a fresh Topics
 * builder, newDeletionRequestBuilder creates a DeletionRequest.Builder and discards it, and the
 * two placeholder methods have empty bodies.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;

public abstract class MeasurementRequests {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static void newDeletionRequestBuilder()
    {
        new DeletionRequest.Builder();
    }

    public static void placeholderTopics()
    {

    }

    public static void placeholderRequest()
    {

    }
}
