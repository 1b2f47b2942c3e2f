package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Stand-in for Firebase Auth's PhoneAuthProvider. No SMS can be sent here: verifying a valid
 * number makes a six-digit code, writes the SMS to the console and reports it sent (onCodeSent);
 * the verification completes only when the code the user types is signed in with
 * ({@link FirebaseAuth#signInWithCredential}). A number not in international form (+ and 7 to 15
 * digits) fails.
 */
public class PhoneAuthProvider {
    private static final SecureRandom RANDOM = new SecureRandom();

    private PhoneAuthProvider() {
    }

    /** Starts the verification the options describe; the callbacks run on the main thread. */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        String number = options.phoneNumber == null
                ? "" : options.phoneNumber.replaceAll("[\\s()-]", "");
        Handler main = new Handler(Looper.getMainLooper());
        if (!number.matches("\\+[1-9]\\d{6,14}")) {
            FirebaseException error =
                    new FirebaseException("The phone number is not valid: " + options.phoneNumber);
            main.post(() -> callbacks.onVerificationFailed(error));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        options.auth.codeSent(verificationId, number, code);
        System.out.println("[sms] to " + number + ": Your verification code is " + code + ".");
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    /** Returns the credential of a typed code for the verification id. */
    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Token of a code sending, used to send the code again. */
    public static class ForceResendingToken {
    }

    /** Told how a phone number verification goes. */
    public abstract static class OnVerificationStateChangedCallbacks {
        /** Called with the credential once the number is verified. */
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        /** Called when the verification failed. */
        public abstract void onVerificationFailed(FirebaseException e);

        /** Called when the code was sent, with its verification id and resend token. */
        public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        }
    }
}
