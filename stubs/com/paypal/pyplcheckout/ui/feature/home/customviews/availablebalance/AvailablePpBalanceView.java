package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

/**
 * Stand-in for the PayPal checkout SDK's AvailablePpBalanceView (the PayPal balance view): the app
 * reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class AvailablePpBalanceView {
    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void b(AvailablePpBalanceView view, Boolean value) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void c(AvailablePpBalanceView view, Boolean value) {
    }

    /** Observer hook for the balance state. It does nothing: no PayPal screen is shown here. */
    public static void h(AvailablePpBalanceView view, AvailableBalanceState state) {
    }
}
