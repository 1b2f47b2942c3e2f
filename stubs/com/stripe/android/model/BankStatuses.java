package com.stripe.android.model;

/**
 * Stand-in for the Stripe Android SDK's BankStatuses (the online state of the FPX banks): the app
 * reaches it only through its shared dispatchers; no Stripe screen is shown and no payment is
 * taken.
 */
public class BankStatuses {
}
