package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

/**
 * Stand-in for the PayPal checkout SDK's FundingOptionViewHolder (a funding option row): the app
 * reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class FundingOptionViewHolder {
    /** Click hook of the row. It does nothing: no PayPal screen is shown here. */
    public static void c(
            FundingOptionViewHolder holder, CardUiModel.PaymentSourceUiModel model, View clicked) {
    }

    /**
     * Click hook of the row, with its payment source token (a tj.PaymentSourceToken). It does
     * nothing: no PayPal screen is shown here.
     */
    public static void d(
            FundingOptionViewHolder holder, CardUiModel.PaymentSourceUiModel model, Object token,
            View clicked) {
    }
}
