package com.galvevik.app.ui.payment;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.core.model.StripeModel;

/**
 * Stripe result callback for one Payment screen. Unlike PaymentApiCallback, it holds the activity
 * through a plain strong reference.
 */
public final class PaymentResultCallback implements ApiResultCallback<com.stripe.android.core.model.StripeModel> {

    public final Payment activity;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(71, PaymentResultCallback.class);
        Hidden0.special_clinit_71_30(PaymentResultCallback.class);
    }

    public PaymentResultCallback(Payment activity) {
        // The reference is final, so one callback serves exactly one activity.
        this.activity = activity;
    }

    @Override
    public final native void onSuccess(StripeModel result);

    @Override
    public final native void onError(Exception e);
}
