package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

/**
 * Stand-in for the PayPal checkout SDK's BaTermsFooterState (the state of the terms footer): the
 * app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class BaTermsFooterState {
}
