package com.galvevik.app.ui.payment;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;

import androidx.lifecycle.p_2;

import app.plans.data.PlanItem;
import app.support.DialogFactory;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentMethod;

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

    /**
     * Stripe made the payment method: the plan of the "payment" extra is bought with it
     * (POST addPlanToUser) while the loader shows; the answer goes to p_2 kind 17.
     */
    @Override
    public final void onSuccess(StripeModel result) {
        PaymentMethod method = (PaymentMethod) result;
        PlanItem plan = (PlanItem) activity.getIntent().getSerializableExtra("payment");
        activity.stripeBinding.progressBar.setVisibility(View.GONE);
        activity.stripeBinding.paymentForm.setVisibility(View.GONE);
        activity.stripeBinding.loader.setVisibility(View.VISIBLE);
        activity.loginViewModel.h(method.id, plan.getStripePlanId(), plan.getStripePlanPrice(),
                plan.getName(), plan.getPackDuration()).observe(activity, new p_2(activity, 17));
    }

    /** Stripe refused the card: the pay button comes back and the error dialog shows. */
    @Override
    public final void onError(Exception e) {
        activity.stripeBinding.progressBar.setVisibility(View.GONE);
        activity.stripeBinding.payButton.setVisibility(View.VISIBLE);
        DialogFactory.showErrorPaymentDialog(activity);
    }

}
