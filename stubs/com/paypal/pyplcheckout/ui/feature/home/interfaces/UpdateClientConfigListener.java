package com.paypal.pyplcheckout.ui.feature.home.interfaces;

/**
 * Stand-in for the PayPal checkout SDK's UpdateClientConfigListener (told when the checkout config
 * changed): the app reaches it only through its shared dispatchers; no PayPal screen is shown and
 * no payment is approved.
 */
public interface UpdateClientConfigListener {
    /** Called after the client config was updated. */
    void onUpdateClientConfig();
}
