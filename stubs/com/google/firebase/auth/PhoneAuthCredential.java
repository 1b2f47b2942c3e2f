package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's PhoneAuthCredential: a verification id with the code sent for it.
 */
public class PhoneAuthCredential extends AuthCredential {
    public final String verificationId;
    public final String smsCode;

    public PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    public String getProvider() {
        return "phone";
    }

    /** Returns the code of this credential. */
    public String getSmsCode() {
        return smsCode;
    }
}
