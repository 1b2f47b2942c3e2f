package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

import com.paypal.pyplcheckout.domain.debug.TransactionDetails;

/**
 * Stand-in for the PayPal checkout SDK's PYPLTransactionDetailsView (the transaction details view):
 * the app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment
 * is approved.
 */
public class PYPLTransactionDetailsView {
    /**
     * Observer hook for the transaction details. It does nothing: no PayPal screen is shown here.
     */
    public static void a(PYPLTransactionDetailsView view, TransactionDetails details) {
    }
}
