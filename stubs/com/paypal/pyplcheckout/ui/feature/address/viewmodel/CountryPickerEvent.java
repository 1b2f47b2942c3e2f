package com.paypal.pyplcheckout.ui.feature.address.viewmodel;

/**
 * Stand-in for the PayPal checkout SDK's CountryPickerEvent (an event of the country picker): the
 * app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class CountryPickerEvent {
}
