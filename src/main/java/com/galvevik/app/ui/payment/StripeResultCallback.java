package com.galvevik.app.ui.payment;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.core.model.StripeModel;

/**
 * Stripe result callback bound to one PaymentStripe. It holds the activity strongly through a
 * final field.
 */
public final class StripeResultCallback implements ApiResultCallback<com.stripe.android.core.model.StripeModel> {

    public final PaymentStripe activity;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(76, StripeResultCallback.class);
        Hidden0.special_clinit_76_30(StripeResultCallback.class);
    }

    public StripeResultCallback(PaymentStripe activity) {
        // One callback per activity, and it cannot be retargeted later.
        this.activity = activity;
    }

    @Override
    public final native void onSuccess(StripeModel result);

    @Override
    public final native void onError(Exception e);

}
