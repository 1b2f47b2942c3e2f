package com.paypal.pyplcheckout.ui.feature.home.fragments;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;

/**
 * Stand-in for the PayPal checkout SDK's HomeFragment (the main screen of the checkout sheet): the
 * app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class HomeFragment {
    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void o(HomeFragment view, Boolean value) {
    }

    /** Observer hook for the 3-D Secure banner. It does nothing: no PayPal screen is shown here. */
    public static void p(HomeFragment fragment, ThreeDSTopBanner banner) {
    }

    /** Observer hook for the add-card alert. It does nothing: no PayPal screen is shown here. */
    public static void q(HomeFragment fragment, AddCardAlertViewState state) {
    }
}
