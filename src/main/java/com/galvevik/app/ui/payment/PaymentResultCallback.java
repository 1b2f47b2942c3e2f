package com.galvevik.app.ui.payment;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;

import app.support.DialogFactory;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentMethod;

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

    /** Stripe made the payment method: the plan is bought with it. */
    @Override
    public final void onSuccess(StripeModel result) {
        activity.handlePayment(((PaymentMethod) result).id);
    }

    /** Stripe refused the card: the pay button comes back and the error dialog shows. */
    @Override
    public final void onError(Exception e) {
        activity.paymentBinding.progressBar.setVisibility(View.GONE);
        activity.paymentBinding.payButton.setVisibility(View.VISIBLE);
        DialogFactory.showErrorPaymentDialog(activity);
    }
}
