package com.stripe.android;

import com.stripe.android.core.model.StripeModel;

/**
 * Stand-in for the Stripe Android SDK's ApiResultCallback: receives the answer to a Stripe call.
 * The stand-in's calls always answer through onError (nothing is paid).
 */
public interface ApiResultCallback<ResultType extends StripeModel> {
    /** Called with the object Stripe made. */
    void onSuccess(ResultType result);

    /** Called when the call failed. */
    void onError(Exception e);
}
