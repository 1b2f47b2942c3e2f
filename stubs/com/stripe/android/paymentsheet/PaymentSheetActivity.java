package com.stripe.android.paymentsheet;

import android.view.View;

import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Stripe Android SDK's PaymentSheetActivity (the payment sheet screen): the app
 * reaches it only through its shared dispatchers; no Stripe screen is shown and no payment is
 * taken.
 */
public class PaymentSheetActivity {
    /** Observer hook for the sheet result. It does nothing: no Stripe screen is shown here. */
    public static void D(PaymentSheetActivity activity, PaymentSheetResult result) {
    }

    /** Click hook of the view. It does nothing: no Stripe screen is shown here. */
    public static void E(PaymentSheetActivity activity, View clicked) {
    }

    /**
     * Observer hook for the sheet state, for a callback. It does nothing: no Stripe screen is shown
     * here.
     */
    public static void H(Function1<?, ?> callback, PaymentSheetViewState state) {
    }

    /** Observer hook for a sheet event. It does nothing: no Stripe screen is shown here. */
    public static void J(PaymentSheetActivity activity, BaseSheetViewModel.Event event) {
    }

    /** Observer hook for the sheet state. It does nothing: no Stripe screen is shown here. */
    public static void M(PaymentSheetActivity activity, PaymentSheetViewState state) {
    }
}
