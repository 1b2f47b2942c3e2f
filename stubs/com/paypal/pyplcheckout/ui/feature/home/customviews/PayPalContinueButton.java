package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

/**
 * Stand-in for the PayPal checkout SDK's PayPalContinueButton (the continue button of the checkout
 * sheet): the app reaches it only through its shared dispatchers; no PayPal screen is shown and no
 * payment is approved.
 */
public class PayPalContinueButton {
    /**
     * Click hook of the button; callback is a tj.ContinueCallback. It does nothing: no PayPal
     * screen is shown here.
     */
    public static void a(
            PEnums.TransitionName transition, String from, String to, Object callback,
            View clicked) {
    }

    /**
     * Hook run when the dialog's negative button is pressed. It does nothing: no PayPal screen is
     * shown here.
     */
    public static void b(PEnums.TransitionName transition, String name, DialogMaker dialog) {
    }

    /**
     * Observer hook for a checkout contingency event. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void e(PayPalContinueButton view, ContingencyEventsModel event) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void f(PayPalContinueButton view, Boolean value) {
    }
}
