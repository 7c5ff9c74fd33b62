package com.bralarel.calculator.vault.databinding;

import android.view.View;

import databinding.SharedBinding;

/**
 * The calculator's passcode panel (layout_set_password) under the names HomeActivity's listeners read: the title, the
 * PIN field, the message and the error row, and the top row that offers to start over while the passcode is confirmed.
 */
public final class PasscodePanelBinding {
    public final View root;
    public final Object titleText;
    public final Object otpView;
    public final Object messageText;
    public final Object infoText;
    public final Object errorLayout;
    public final Object infoLayout;
    public final Object confirmLayout;
    public final Object resetLayout;

    public PasscodePanelBinding(SharedBinding panel) {
        this.root = panel.getRoot();
        this.titleText = panel.c;
        this.otpView = panel.e;
        this.messageText = panel.h;
        // Several names share one object: messageText and infoText, errorLayout and infoLayout,
        // and confirmLayout and resetLayout.
        this.infoText = panel.h;
        this.errorLayout = panel.i;
        this.infoLayout = panel.i;
        this.confirmLayout = panel.g;
        this.resetLayout = panel.g;
    }

    public View getRoot() {
        return this.root;
    }
}
