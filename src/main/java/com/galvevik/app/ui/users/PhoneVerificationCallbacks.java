/*
 * Receives Firebase phone verification events and drives the PhoneAuthActivity form. onCodeSent
 * stores the verification id and resend token, reveals the code field and the verify and resend
 * buttons, and restarts a 60-second OtpCountdownTimer. Automatic verification fills in the SMS
 * code and runs PhoneAuthActivity.n, while failures go to PhoneAuthActivity.failed.
 */
package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.galvevik.app.R;

public final class PhoneVerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {

    static { DtcLoader.registerNativesForClass(163, PhoneVerificationCallbacks.class); Hidden0.special_clinit_163_40(PhoneVerificationCallbacks.class); }

    public final PhoneAuthActivity activity;

    public PhoneVerificationCallbacks(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
        // An instant verification can carry no SMS code; n is still called, but it returns early
        // while verificationId is null or the code field is empty.
        String code = phoneAuthCredential.getSmsCode();
        if (code != null) {
            activity.binding.codeLayout.getEditText().setText(code);
        }
        PhoneAuthActivity.n(activity);
    }

    @Override
    public final void onVerificationFailed(FirebaseException e) {
        PhoneAuthActivity.failed(activity, e);
    }

    @Override
    public final void onCodeSent(String verificationId,
            PhoneAuthProvider.ForceResendingToken forceResendingToken) {
        // verificationId must be set before n can sign in; resendToken feeds
        // setForceResendingToken on the resend button.
        activity.verificationId = verificationId;
        activity.resendToken = forceResendingToken;
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.codeLayout.setVisibility(View.VISIBLE);
        activity.binding.verifyButton.setVisibility(View.VISIBLE);
        activity.binding.resendButton.setVisibility(View.VISIBLE);
        activity.binding.statusText.setText(activity.getString(R.string.phone_code_sent,
                activity.binding.phoneLayout.getEditText().getText().toString().trim()));
        // After a resend, the running timer is cancelled first so two timers do not both write the
        // resend button.
        if (activity.resendTimer != null) {
            activity.resendTimer.cancel();
        }
        // The timer reaches the activity through this object's activity field.
        activity.resendTimer = new OtpCountdownTimer(this).start();
    }
}
