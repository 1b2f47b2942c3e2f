package com.paypal.pyplcheckout.ui.utils;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the PayPal checkout SDK's SingleLiveEvent (a live value handed to one observer
 * once): the app reaches it only through its shared dispatchers; no PayPal screen is shown and no
 * payment is approved.
 */
public class SingleLiveEvent {
    /** Observer hook of the event. It does nothing: no PayPal screen is shown here. */
    public static void a(SingleLiveEvent event, LifecycleOwner owner, Object value) {
    }

    /** Observer hook of the event. It does nothing: no PayPal screen is shown here. */
    public static void b(SingleLiveEvent event, Object value) {
    }
}
