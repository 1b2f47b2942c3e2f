package com.stripe.android.core.model;

/** Stand-in for the Stripe Android SDK's StripeModel: the type of the objects Stripe makes. */
public interface StripeModel {
}
