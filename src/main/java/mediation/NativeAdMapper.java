/*
 * Abstract holder for a mapped native ad's assets, kept as public mutable fields with no logic.
 * Callers or subclasses fill them in and read them directly.
 */
package mediation;

import android.os.Bundle;

import java.util.List;

import com.google.android.gms.ads.VideoController;

import nativeads.NativeImage;

/**
 * Holds the assets of a mapped native ad.
 */
public abstract class NativeAdMapper {
    public String headline;
    public List images;
    public String body;
    public NativeImage icon;
    public String callToAction;
    public String advertiser;
    /**
     * Boxed Double rather than double, so it stays null until a rating is assigned.
     */
    public Double starRating;
    public String store;
    public String price;
    public VideoController videoController;
    public Object mediaView;
    public Bundle extras;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
}
