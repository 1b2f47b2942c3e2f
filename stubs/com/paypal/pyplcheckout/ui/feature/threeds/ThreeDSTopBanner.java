package com.paypal.pyplcheckout.ui.feature.threeds;

/**
 * Stand-in for the PayPal checkout SDK's ThreeDSTopBanner (the 3-D Secure banner): the app reaches
 * it only through its shared dispatchers; no PayPal screen is shown and no payment is approved.
 */
public class ThreeDSTopBanner {
}
