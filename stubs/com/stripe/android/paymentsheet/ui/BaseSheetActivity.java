package com.stripe.android.paymentsheet.ui;

import android.view.View;

/**
 * Stand-in for the Stripe Android SDK's BaseSheetActivity (the base of the sheet screens): the app
 * reaches it only through its shared dispatchers; no Stripe screen is shown and no payment is
 * taken.
 */
public class BaseSheetActivity {
    /** Observer hook for a true/false state. It does nothing: no Stripe screen is shown here. */
    public static void n(BaseSheetActivity activity, Boolean value) {
    }

    /** Click hook of the view. It does nothing: no Stripe screen is shown here. */
    public static void v(BaseSheetActivity activity, View clicked) {
    }
}
