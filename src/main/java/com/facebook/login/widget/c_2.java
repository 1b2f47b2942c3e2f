package com.facebook.login.widget;

import android.view.View;

import com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2;

/**
 * One of the app's merged click listeners; the kind picks the body. The code makes kind 13 only:
 * the "start watching" button of the PayPal confirmation screen's success dialog, which restarts
 * the app through the splash as b_2 kind 8 does for that screen.
 */
public final class c_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new b_2(target, 8).onClick(view);
    }
}
