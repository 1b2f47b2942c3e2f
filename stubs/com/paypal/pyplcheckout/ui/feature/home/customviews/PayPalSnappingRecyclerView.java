package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

/**
 * Stand-in for the PayPal checkout SDK's PayPalSnappingRecyclerView (the funding option carousel):
 * the app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment
 * is approved.
 */
public class PayPalSnappingRecyclerView {
    /** Hook run when a card is dismissed. It does nothing: no PayPal screen is shown here. */
    public static void c(PayPalSnappingRecyclerView view, View dismissed, int index) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void g(PayPalSnappingRecyclerView view, Boolean value) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void n(PayPalSnappingRecyclerView view, Boolean value) {
    }

    /**
     * Hook run when the dialog's negative button is pressed. It does nothing: no PayPal screen is
     * shown here.
     */
    public static void r(PEnums.TransitionName transition, String name, DialogMaker dialog) {
    }
}
