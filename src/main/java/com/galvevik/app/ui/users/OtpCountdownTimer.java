package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.CountDownTimer;

import com.galvevik.app.R;

/**
 * Countdown timer running for 60 seconds with one-second ticks.
 */
public final class OtpCountdownTimer extends CountDownTimer {
    static { DtcLoader.registerNativesForClass(162, OtpCountdownTimer.class); Hidden0.special_clinit_162_30(OtpCountdownTimer.class); }

    /**
     * Kept so that ticks and the finish can reach the verification flow.
     */
    public final PhoneVerificationCallbacks callbacks;

    public OtpCountdownTimer(PhoneVerificationCallbacks callbacks) {
        // Runs 60,000 ms at 1,000 ms steps, giving roughly 60 onTick calls followed by one
        // onFinish.
        super(60_000L, 1_000L);
        this.callbacks = callbacks;
    }

    /** Counts down the seconds left before the code may be sent again. */
    @Override
    public final void onTick(long l) {
        PhoneAuthActivity activity = callbacks.activity;
        activity.binding.resendButton.setEnabled(false);
        activity.binding.resendButton.setText(activity.getString(R.string.phone_resend_in,
                (int) ((l + 999) / 1000)));
    }

    /** The code may be sent again. */
    @Override
    public final void onFinish() {
        PhoneAuthActivity activity = callbacks.activity;
        activity.binding.resendButton.setEnabled(true);
        activity.binding.resendButton.setText(R.string.phone_resend);
    }
}
