package com.stripe.android.stripe3ds2.views;

import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

/**
 * Stand-in for the Stripe Android SDK's ChallengeActivity (the 3-D Secure challenge screen): the
 * app reaches it only through its shared dispatchers; no Stripe screen is shown and no payment is
 * taken.
 */
public class ChallengeActivity {
    /** Observer hook for the challenge result. It does nothing: no Stripe screen is shown here. */
    public static void q(ChallengeActivity activity, ChallengeResult result) {
    }
}
