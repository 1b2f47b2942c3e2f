package com.stripe.android.model;

/**
 * Stand-in for the Stripe Android SDK's PaymentMethodCreateParams: the card a payment method is
 * to be made from, as the card widget read it.
 */
public final class PaymentMethodCreateParams {
    public final String number;
    public final int expiryMonth;
    public final int expiryYear;
    public final String cvc;

    /** Holds a card number, its expiry month and four-digit year, and its security code. */
    public PaymentMethodCreateParams(String number, int expiryMonth, int expiryYear, String cvc) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
    }
}
