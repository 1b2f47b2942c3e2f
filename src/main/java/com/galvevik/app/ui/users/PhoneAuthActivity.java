package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.support.UiUtils;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.galvevik.app.R;
import com.galvevik.app.di.Injectable;

import java.util.concurrent.TimeUnit;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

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

    /**
     * Shows the number field; sending asks Firebase to verify the number
     * (PhoneVerificationCallbacks gets the outcome), and the code field, its verify button and the
     * resend button appear once the code is sent.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhoneAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        auth = FirebaseAuth.getInstance();
        verificationCallbacks = new PhoneVerificationCallbacks(this);
        binding.codeLayout.setVisibility(View.GONE);
        binding.verifyButton.setVisibility(View.GONE);
        binding.resendButton.setVisibility(View.GONE);
        binding.sendButton.setOnClickListener(v -> {
            binding.sendButton.setEnabled(false);
            binding.progressBar.setVisibility(View.VISIBLE);
            PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(auth)
                    .setPhoneNumber(binding.phoneLayout.getEditText().getText().toString().trim())
                    .setTimeout(60L, TimeUnit.SECONDS).setActivity(this)
                    .setCallbacks(verificationCallbacks).build());
        });
        binding.resendButton.setOnClickListener(v -> {
            binding.resendButton.setEnabled(false);
            PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(auth)
                    .setPhoneNumber(binding.phoneLayout.getEditText().getText().toString().trim())
                    .setTimeout(60L, TimeUnit.SECONDS).setActivity(this)
                    .setCallbacks(verificationCallbacks).setForceResendingToken(resendToken)
                    .build());
        });
        binding.verifyButton.setOnClickListener(v -> n(this));
    }

    /**
     * Signs in with the typed code for the verification id; once Firebase accepts it, the verified
     * number is stored on the account (PUT account/phone/update), the stored user is updated and
     * the screen closes. A wrong code is refused through the callbacks (onVerificationFailed); it,
     * like a refused number, leaves the form with a message.
     */
    public static void n(PhoneAuthActivity callbacks) {
        String code = callbacks.binding.codeLayout.getEditText().getText().toString().trim();
        if (callbacks.verificationId == null || code.isEmpty()) {
            return;
        }
        callbacks.binding.progressBar.setVisibility(View.VISIBLE);
        callbacks.auth.signInWithCredential(
                PhoneAuthProvider.getCredential(callbacks.verificationId, code))
                .addOnCompleteListener(callbacks, task -> {
                    if (!task.isSuccessful()) {
                        callbacks.verificationCallbacks.onVerificationFailed(
                                (FirebaseException) task.getException());
                        return;
                    }
                    String phone = task.getResult().getUser().getPhoneNumber();
                    callbacks.viewModel.api.updatePhone(phone).subscribeOn(IoScheduler.IO)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(user -> {
                                callbacks.tracker.update(user);
                                UiUtils.showMessage(callbacks,
                                        callbacks.getString(R.string.phone_verified, phone));
                                callbacks.finish();
                            }, error -> failed(callbacks, error), () -> {
                            });
                });
    }

    /** Shows why the number could not be verified, and lets it be sent again. */
    static void failed(PhoneAuthActivity activity, Throwable error) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.sendButton.setEnabled(true);
        activity.binding.statusText.setText(activity.getString(R.string.phone_failed,
                error == null ? "" : error.getMessage()));
    }
}
