package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

/**
 * Stand-in for the Stripe Android SDK's PaymentMethod: a payment method Stripe made, known by its
 * id. The stand-in client never makes one (nothing is paid).
 */
public final class PaymentMethod implements StripeModel {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
