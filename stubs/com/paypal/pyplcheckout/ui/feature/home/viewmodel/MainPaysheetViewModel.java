package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.Status;

/**
 * Stand-in for the PayPal checkout SDK's MainPaysheetViewModel (the model of the checkout sheet):
 * the app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment
 * is approved.
 */
public class MainPaysheetViewModel {
    /** Hook run when the client config changed. It does nothing: no PayPal screen is shown here. */
    public static void r(MainPaysheetViewModel model) {
    }

    /** Hook run when an interceptor finished. It does nothing: no PayPal screen is shown here. */
    public static void y(Events events, Status status) {
    }
}
