package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Stand-in for the PayPal checkout SDK's CardUiModel (the models of the funding option cards): the
 * app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class CardUiModel {
    /** Model of an add-card card. */
    public static class AddCardUiModel {
        /** Card that adds a card in the app. */
        public static class Native extends AddCardUiModel {
        }

        /** Card that adds a card on the web. */
        public static class Web extends AddCardUiModel {
        }
    }

    /** Model of a payment source card. */
    public static class PaymentSourceUiModel {
    }

    /** Model of an offer card. */
    public static class OfferCardUiModel {
    }
}
