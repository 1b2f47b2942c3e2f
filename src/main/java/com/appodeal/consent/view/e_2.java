package com.appodeal.consent.view;

import android.content.Intent;
import android.view.View;

import com.galvevik.app.ui.payment.PaymentPaypal;
import com.galvevik.app.ui.splash.SplashActivity;

/**
 * One of the app's merged click listeners; the kind picks the body. The code makes kind 6 only:
 * the "start watching" button of the PayPal screen's success dialog, which restarts the app
 * through SplashActivity (the new subscription is read there) and closes the payment screen.
 */
public final class e_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PaymentPaypal paypal = (PaymentPaypal) target;
        paypal.startActivity(new Intent(paypal, SplashActivity.class));
        paypal.finish();
    }
}
