package com.stripe.android.paymentsheet.paymentdatacollection;

/**
 * Stand-in for the Stripe Android SDK's ComposeFormDataCollectionFragment (the payment details
 * form): the app reaches it only through its shared dispatchers; no Stripe screen is shown and no
 * payment is taken.
 */
public class ComposeFormDataCollectionFragment {
    /** Observer hook for a true/false state. It does nothing: no Stripe screen is shown here. */
    public static void m(ComposeFormDataCollectionFragment fragment, Boolean value) {
    }
}
