package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/**
 * Stand-in for the PayPal checkout SDK's PayPalPoliciesAndRightsLinkView (the policies link): the
 * app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class PayPalPoliciesAndRightsLinkView {
    /** Click hook of the link. It does nothing: no PayPal screen is shown here. */
    public static void a(String url, PayPalPoliciesAndRightsLinkView view, View clicked) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void e(PayPalPoliciesAndRightsLinkView view, Boolean value) {
    }

    /**
     * Observer hook for a checkout contingency event. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void p(PayPalPoliciesAndRightsLinkView view, ContingencyEventsModel event) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void q(PayPalPoliciesAndRightsLinkView view, Boolean value) {
    }
}
