package com.stripe.android.paymentsheet.viewmodels;

/**
 * Stand-in for the Stripe Android SDK's BaseSheetViewModel (the model of the sheet screens): the
 * app reaches it only through its shared dispatchers; no Stripe screen is shown and no payment is
 * taken.
 */
public class BaseSheetViewModel {
    /** An event the sheet screens react to. */
    public static class Event {
    }

    /**
     * Observer hook for a true/false state of the sheet; owner is the observing
     * MediatorLiveData. It does nothing: no Stripe screen is shown here.
     */
    public static void b(Object owner, BaseSheetViewModel model, Boolean value) {
    }
}
