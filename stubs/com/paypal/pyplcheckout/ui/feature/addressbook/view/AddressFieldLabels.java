package com.paypal.pyplcheckout.ui.feature.addressbook.view;

/**
 * Stand-in for the PayPal checkout SDK's AddressFieldLabels (the labels of the address fields): the
 * app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class AddressFieldLabels {
}
