package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

/**
 * Stand-in for the PayPal checkout SDK's BaInfoHeaderState (the state of the agreement header): the
 * app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class BaInfoHeaderState {
}
