package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

/**
 * Stand-in for the PayPal checkout SDK's AvailableBalanceState (the state of the balance view): the
 * app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class AvailableBalanceState {
}
