// Stand-in for Material's SideSheetBehavior (1.8 and later; the served Material 1.4.0 lacks it), with the obfuscated members library code calls; never run.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference o;

    public void u(View child, boolean animate, int state) {
    }
}
