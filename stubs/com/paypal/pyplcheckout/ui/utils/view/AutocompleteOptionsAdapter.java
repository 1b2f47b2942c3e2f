package com.paypal.pyplcheckout.ui.utils.view;

import android.view.View;

import com.paypal.pyplcheckout.ui.common.AutocompleteOption;

/**
 * Stand-in for the PayPal checkout SDK's AutocompleteOptionsAdapter (the address suggestion list):
 * the app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment
 * is approved.
 */
public class AutocompleteOptionsAdapter {
    /** Click hook of a suggestion. It does nothing: no PayPal screen is shown here. */
    public static void a(AutocompleteOption option, View clicked) {
    }
}
