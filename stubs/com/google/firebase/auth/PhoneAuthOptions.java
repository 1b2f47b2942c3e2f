package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

/** Stand-in for Firebase Auth's PhoneAuthOptions: what a phone number verification is about. */
public class PhoneAuthOptions {
    public final FirebaseAuth auth;
    public final String phoneNumber;
    public final long timeoutSeconds;
    public final Activity activity;
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    public final PhoneAuthProvider.ForceResendingToken forceResendingToken;

    PhoneAuthOptions(Builder builder) {
        this.auth = builder.auth;
        this.phoneNumber = builder.phoneNumber;
        this.timeoutSeconds = builder.timeoutSeconds;
        this.activity = builder.activity;
        this.callbacks = builder.callbacks;
        this.forceResendingToken = builder.forceResendingToken;
    }

    /** Starts options for the given auth instance. */
    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder(auth);
    }

    /** Builds phone verification options. */
    public static final class Builder {
        private final FirebaseAuth auth;
        private String phoneNumber;
        private long timeoutSeconds = 60;
        private Activity activity;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
        private PhoneAuthProvider.ForceResendingToken forceResendingToken;

        Builder(FirebaseAuth auth) {
            this.auth = auth;
        }

        /** The number to verify, with its country code (+44...). */
        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        /** How long the code may wait to be read. */
        public Builder setTimeout(Long timeout, TimeUnit unit) {
            this.timeoutSeconds = unit.toSeconds(timeout);
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCallbacks(
                PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /** The token of an earlier sending, to send the code again. */
        public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) {
            this.forceResendingToken = token;
            return this;
        }

        public PhoneAuthOptions build() {
            return new PhoneAuthOptions(this);
        }
    }
}
