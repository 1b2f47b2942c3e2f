package com.facebook.login.widget;

import android.content.Intent;
import android.view.View;

import com.galvevik.app.ui.payment.PaymentDetails;
import com.galvevik.app.ui.splash.SplashActivity;

/**
 * One of the app's merged click listeners; the kind picks the body. The code makes kind 13 only:
 * the "start watching" button of the PayPal confirmation screen's success dialog, which restarts
 * the app through SplashActivity (the new subscription is read there) and closes the screen.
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
        PaymentDetails details = (PaymentDetails) target;
        details.startActivity(new Intent(details, SplashActivity.class));
        details.finish();
    }
}
