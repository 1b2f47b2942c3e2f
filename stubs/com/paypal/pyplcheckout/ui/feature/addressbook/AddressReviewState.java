package com.paypal.pyplcheckout.ui.feature.addressbook;

/**
 * Stand-in for the PayPal checkout SDK's AddressReviewState (the state of the address review): the
 * app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class AddressReviewState {
}
