package com.stripe.android.stripe3ds2.transaction;

/**
 * Stand-in for the Stripe Android SDK's ChallengeRequestResult (the result of a 3-D Secure
 * challenge request): the app reaches it only through its shared dispatchers; no Stripe screen is
 * shown and no payment is taken.
 */
public class ChallengeRequestResult {
}
