package com.stripe.android.paymentsheet;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

/**
 * Stand-in for the Stripe Android SDK's PaymentOptionsActivity (the payment options screen): the
 * app reaches it only through its shared dispatchers; no Stripe screen is shown and no payment is
 * taken.
 */
public class PaymentOptionsActivity {
    /**
     * Observer hook for the chosen payment option. It does nothing: no Stripe screen is shown here.
     */
    public static void B(PaymentOptionsActivity activity, PaymentSelection selection) {
    }

    /** Observer hook for the screen result. It does nothing: no Stripe screen is shown here. */
    public static void D(PaymentOptionsActivity activity, PaymentOptionResult result) {
    }

    /** Observer hook for a sheet event. It does nothing: no Stripe screen is shown here. */
    public static void F(
            PaymentOptionsActivity activity, PaymentOptionContract.Args args,
            BaseSheetViewModel.Event event) {
    }

    /** Observer hook for a text of the screen. It does nothing: no Stripe screen is shown here. */
    public static void G(PaymentOptionsActivity activity, String text) {
    }
}
