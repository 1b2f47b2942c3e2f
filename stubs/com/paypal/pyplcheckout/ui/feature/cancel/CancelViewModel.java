package com.paypal.pyplcheckout.ui.feature.cancel;

/**
 * Stand-in for the PayPal checkout SDK's CancelViewModel (the model of the cancel dialog): the app
 * reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class CancelViewModel {
    /** State of the cancel dialog. */
    public static class State {
    }
}
