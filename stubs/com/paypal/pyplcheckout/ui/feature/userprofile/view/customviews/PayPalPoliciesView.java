package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

/**
 * Stand-in for the PayPal checkout SDK's PayPalPoliciesView (the PayPal policies view): the app
 * reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class PayPalPoliciesView {
    /** Observer hook for the user state. It does nothing: no PayPal screen is shown here. */
    public static void a(PayPalPoliciesView view, UserState state) {
    }
}
