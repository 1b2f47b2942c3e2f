package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

/**
 * Stand-in for the PayPal checkout SDK's NativeAddCardViewHolder (the add-card row): the app
 * reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class NativeAddCardViewHolder {
    /** Click hook of the row. It does nothing: no PayPal screen is shown here. */
    public static void c(
            NativeAddCardViewHolder holder, CardUiModel.AddCardUiModel.Native model, View clicked) {
    }
}
