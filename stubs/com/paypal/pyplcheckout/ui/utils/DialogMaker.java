package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Stand-in for the PayPal checkout SDK's DialogMaker (the dialogs of the checkout sheet): the app
 * reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class DialogMaker {
    /** Told when the dialog's negative button is pressed. */
    public interface NegativeClickListener {
        /** Called with the dialog whose negative button was pressed. */
        void onNegativeClick(DialogMaker dialogMaker);
    }

    /** Click hook of a dialog button. It does nothing: no PayPal screen is shown here. */
    public static void m(DialogMaker dialog, TextView text, ProgressBar progress, View clicked) {
    }

    /** Click hook of a dialog choice. It does nothing: no PayPal screen is shown here. */
    public static void n(
            DialogMaker dialog, RadioButton first, RadioButton second, RadioButton third,
            int position, View clicked) {
    }
}
