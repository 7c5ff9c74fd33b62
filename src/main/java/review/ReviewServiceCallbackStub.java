/*
 * Binder stub registered under the Play in-app review callback interface descriptor. It keeps the
 * given e_2 and k_2 and builds its own i0_2 per instance.
 */
package review;

import c9.i0_2;

import ka.k_2;

/**
 * Binder callback stub for the in-app review service.
 */
public final class ReviewServiceCallbackStub extends rb.e_2 {

  public final e_2 session;
  public final i0_2 installCallback;
  public final k_2 callback;

  public ReviewServiceCallbackStub (e_2 session, k_2 callback) {
    super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback", 1);
    this.session = session;
    installCallback = new i0_2("OnRequestInstallCallback", 2);
    this.callback = callback;
  }
}
