package com.stripe.android.stripe3ds2.views;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult;

/**
 * Stand-in for the Stripe Android SDK's ChallengeFragment (the 3-D Secure challenge form): the app
 * reaches it only through its shared dispatchers; no Stripe screen is shown and no payment is
 * taken.
 */
public class ChallengeFragment {
    /**
     * Observer hook for the challenge request result. It does nothing: no Stripe screen is shown
     * here.
     */
    public static void m(ChallengeFragment fragment, ChallengeRequestResult result) {
    }

    /** Shows a loaded challenge image (a brand logo) in its view; null clears it. */
    public static void q(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
