/*
 * Holds up to eight untyped slots, b through i, whose contents depend on which constructor ran,
 * with kind recording that choice. One constructor fills the slots with ad views and services
 * under kind 5. Another takes a root layout and seven child views under a caller-given kind. The
 * Context constructor stores drawables and a Paint read from the material calendar style under
 * kind 6. bind finds the seven child views by id and builds kind 4, throwing when one is missing,
 * and a static helper logs a no-ads fallback event through the shared AdServices instance.
 */
package databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.resources.MaterialResources;

import com.bralarel.calculator.vault.R;
import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbhw;
import com.google.android.gms.internal.ads.zzbtb;
import com.google.android.material.datepicker.MaterialCalendar;
import com.mukeshsolanki.OtpView;

import analytics.AnalyticsCallback;
import analytics.AnalyticsLogger;

import helpers.ThemeAttributes;

import views.ViewFinder;

import styleable.CalendarStyleable;

import widgets.DrawableResources;

import ads.AdBannerView;
import ads.AdServices;
import ads.AdViewHolder;

/**
 * This one class holds several unrelated shapes, told apart by kind. Each field's meaning depends
 * on which constructor built the instance, so cast only according to kind.
 * As a view binding it serves three layouts: kind 1 activity_answer_question_setup, kind 2 activity_language and
 * kind 4 the passcode panel (layout_set_password, see {@link #bind}).
 */
public final class SharedBinding {
    /**
     * A slot's type changes with the shape: c, for example, is an AdViewHolder for kind 5, a
     * TextView in the view shape and a DrawableResources.create result for kind 6.
     */
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object i;
    public final Object b;
    public final Object g;
    // Tells which of the roles sharing this class the instance plays.
    public final int kind;
    /**
     * Unlike the other slots, h is not final. The view shape stores its third TextView here and
     * kind 6 stores a drawable.
     */
    public Object h;

    /**
     * In the ad-holder shape, kind is always 5 and h is left null.
     */
    public SharedBinding(AdBannerView adBannerView, AdViewHolder adViewHolder, AdViewHolder adViewHolder2, zzbhv adComponent, zzbtb adService, zzbhw adCallback, AdViewHolder adViewHolder3) {
        this.kind = 5;
        this.b = adBannerView;
        this.c = adViewHolder;
        this.d = adViewHolder2;
        this.e = adComponent;
        this.f = adService;
        this.g = adCallback;
        this.i = adViewHolder3;
    }

    /**
     * Slots are filled in argument order b, c, d, e, f, g, h, i, so h takes the seventh argument
     * and i the eighth, which is not their declaration order.
     */
    public SharedBinding(Object relativeLayout, Object textView, Object linearLayout, Object otpView, Object textView2, Object relativeLayout2, Object textView3, Object linearLayout2, int n) {
        this.kind = n;
        this.b = relativeLayout;
        this.c = textView;
        this.d = linearLayout;
        this.e = otpView;
        this.f = textView2;
        this.g = relativeLayout2;
        this.h = textView3;
        this.i = linearLayout2;
    }

    public SharedBinding(Context context) {
        this.kind = 6;
        // The theme's calendar style is resolved first, and its attributes are then read by index,
        // with each resource id defaulting to 0.
        TypedArray typedArray = context.obtainStyledAttributes(ThemeAttributes.resolveOrThrow(context, MaterialCalendar.class.getCanonicalName(), R.attr.materialCalendarStyle).data, CalendarStyleable.materialCalendar);
        this.b = DrawableResources.create(context, typedArray.getResourceId(3, 0));
        this.h = DrawableResources.create(context, typedArray.getResourceId(1, 0));
        this.c = DrawableResources.create(context, typedArray.getResourceId(2, 0));
        this.d = DrawableResources.create(context, typedArray.getResourceId(4, 0));
        // The default color of this ColorStateList is copied into the Paint stored in i.
        // The color list is not kept.
        ColorStateList colorStateList = MaterialResources.getColorStateList(context, typedArray, 6);
        this.e = DrawableResources.create(context, typedArray.getResourceId(8, 0));
        this.f = DrawableResources.create(context, typedArray.getResourceId(7, 0));
        this.g = DrawableResources.create(context, typedArray.getResourceId(9, 0));
        this.i = new Paint();
        ((Paint)this.i).setColor(colorStateList.getDefaultColor());
        // Recycling comes after every read, including the color list, because the array may not be
        // read once it has been recycled.
        typedArray.recycle();
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view, with n holding the id of
     * the lookup under way. If otp_view is missing, the chain ends with n set to that id and the
     * later views are never looked for.
     */
    public static SharedBinding bind(View view) {
        int n = R.id.input_text;
        TextView textView = (TextView)ViewFinder.findChildViewById(view, n);
        if (textView != null) {
            n = R.id.llHomeBack;
            LinearLayout linearLayout = (LinearLayout)ViewFinder.findChildViewById(view, n);
            if (linearLayout != null) {
                n = R.id.otp_view;
                OtpView otpView = (OtpView)ViewFinder.findChildViewById(view, n);
                if (otpView != null) {
                    n = R.id.output_text;
                    TextView textView2 = (TextView)ViewFinder.findChildViewById(view, n);
                    if (textView2 != null) {
                        n = R.id.rlTopAction;
                        RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.findChildViewById(view, n);
                        if (relativeLayout != null) {
                            n = R.id.text_notice;
                            TextView textView3 = (TextView)ViewFinder.findChildViewById(view, n);
                            if (textView3 != null) {
                                n = R.id.tvReset;
                                LinearLayout linearLayout2 = (LinearLayout)ViewFinder.findChildViewById(view, n);
                                if (linearLayout2 != null) {
                                    // The root view itself is cast to RelativeLayout and stored in
                                    // b.
                                    return new SharedBinding((RelativeLayout)view, textView, linearLayout, otpView, textView2, relativeLayout, textView3, linearLayout2, 4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // n names the first view that was not found.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The bundle always carries action set to no_ads_fallback and flow set to the given value. The
     * analytics key comes from the shared settings.
     */
    public static void logNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        AdServices adServices = AdServices.instance;
        AnalyticsLogger analyticsLogger = adServices.analyticsLogger;
        String analyticsKey = adServices.settings.analyticsKey;
        // getClass serves only to throw NullPointerException when the logger is null, before
        // logEvent runs.
        analyticsLogger.getClass();
        AnalyticsLogger.logEvent(context, analyticsKey, bundle, new AnalyticsCallback(analyticsLogger, 0));
    }

    /**
     * All branches return the same cast, so this works only for instances whose b really is
     * a RelativeLayout. For the calendar-style shape the cast fails.
     */
    public final RelativeLayout getRoot() {
        switch (this.kind) {
            default:
                return (RelativeLayout)this.b;
            case 1:
                return (RelativeLayout)this.b;
            case 2:
        }
        return (RelativeLayout)this.b;
    }
}
