package com.stripe.android;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Stand-in for the Stripe Android SDK's Stripe client. No payment service can be reached here, so
 * every payment call fails: its callback gets onError on the main thread, never onSuccess.
 */
public class Stripe {
    public final Context context;
    public final String publishableKey;

    /** Makes a client for the account of the given publishable key. */
    public Stripe(Context context, String publishableKey) {
        this.context = context;
        this.publishableKey = publishableKey;
    }

    /**
     * Asks for a payment method made from the card in params. It is always refused: the callback
     * gets onError with a message saying the payment was not made.
     */
    public void createPaymentMethod(
            PaymentMethodCreateParams params, ApiResultCallback<?> callback) {
        Exception error = new Exception(
                "The payment method was not created: payments are unavailable, nothing was paid.");
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(error));
    }

    /**
     * Hands the result of a Stripe authentication screen to callback and returns true, or returns
     * false when the result is not Stripe's. No Stripe screen is ever started here, so no result
     * is Stripe's: it always returns false and calls nothing.
     */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<?> callback) {
        return false;
    }
}
