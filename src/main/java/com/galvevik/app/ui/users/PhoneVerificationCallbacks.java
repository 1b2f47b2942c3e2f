package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public final class PhoneVerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {

    static { DtcLoader.registerNativesForClass(163, PhoneVerificationCallbacks.class); Hidden0.special_clinit_163_40(PhoneVerificationCallbacks.class); }

    public final PhoneAuthActivity activity;

    public PhoneVerificationCallbacks(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    /**
     * Firebase can call this with no code typed, when it verifies the number itself. So the screen
     * cannot assume onCodeSent came first.
     */
    @Override
    public final native void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential);

    @Override
    public final native void onVerificationFailed(FirebaseException e);

    /**
     * The id and token here are needed to build a credential from a typed code or to resend one.
     */
    @Override
    public final native void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken);
}
