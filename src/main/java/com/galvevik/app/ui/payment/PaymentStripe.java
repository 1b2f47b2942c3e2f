package com.galvevik.app.ui.payment;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.n1_2;

import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.core.model.StripeModel;

import java.lang.ref.WeakReference;

import df.AppSession;
import databinding.StripeBinding;

/**
 * Stripe checkout screen with its own Stripe client and intent fields. All of its handlers are
 * native.
 */
public class PaymentStripe extends AppCompatActivity {

    public AppSession paymentConfig;
    public LoginViewModel loginViewModel;
    public StripeBinding stripeBinding;
    public Stripe stripe;

    /**
     * These four strings are null until something assigns them, and no Java code in this class
     * does. Handlers must not assume they hold values.
     */
    public String clientSecret;
    public String paymentIntentId;
    public String publishableKey;
    public String returnUrl;

    public n1_2.b_2 paymentObserver;
    public static final int REQUEST_CODE;

    static {
        // Assigned here so the value is not inlined into other classes.
        REQUEST_CODE = 0;
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(78, PaymentStripe.class);
        Hidden0.special_clinit_78_50(PaymentStripe.class);
    }

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public final native void onBackPressed();

    @Override
    public final native void onDestroy();

    /**
     * Non-static inner class, so every instance also carries the enclosing PaymentStripe in
     * outerStripe.
     */
    public final class StripeApiCallback implements ApiResultCallback<StripeModel> {
        public final WeakReference<PaymentStripe> stripeRef;
        public final PaymentStripe outerStripe = PaymentStripe.this;

        static {
            DtcLoader.registerNativesForClass(77, StripeApiCallback.class);
            Hidden0.special_clinit_77_30(StripeApiCallback.class);
        }

        /**
         * The argument is held weakly. outerStripe stays the enclosing instance whatever is passed
         * in.
         */
        public StripeApiCallback(PaymentStripe stripe) {
            stripeRef = new WeakReference<>(stripe);
        }

        @Override
        public final native void onSuccess(StripeModel result);

        @Override
        public final native void onError(Exception e);
    }

}
