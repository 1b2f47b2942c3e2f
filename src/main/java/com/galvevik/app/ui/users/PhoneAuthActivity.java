package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.galvevik.app.di.Injectable;

import df.AdapterConfig;

import df.PremiumManager;

import sd.AuthRepository;

import databinding.PhoneAuthBinding;

/**
 * Phone number entry screen that initiates the Firebase OTP flow.
 */
public class PhoneAuthActivity extends AppCompatActivity implements Injectable {

    static { DtcLoader.registerNativesForClass(164, PhoneAuthActivity.class); Hidden0.special_clinit_164_30(PhoneAuthActivity.class); }
    /**
     * A compile-time constant 0 that callers inline.
     */
    public static final int REQUEST_NONE = 0;

    public PremiumManager                             tracker;
    public AdapterConfig                               router;
    public AuthRepository                          viewModel;
    public FirebaseAuth                       auth;

    public PhoneAuthBinding          binding;
    /**
     * Both start null. Firebase hands out the verification id and resend token in onCodeSent. The
     * id is paired with the typed code to build a credential, and the token is needed to resend
     * the SMS.
     */
    public PhoneAuthProvider.ForceResendingToken resendToken;
    public String                verificationId;
    public CountDownTimer   resendTimer;
    public PhoneVerificationCallbacks verificationCallbacks;

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    public static native void n(PhoneAuthActivity callbacks);
}
