package com.galvevik.app.ui.payment;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.plans.data.PlanItem;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.core.model.StripeModel;

import java.lang.ref.WeakReference;

import df.AppSession;
import databinding.StripeBinding;

/**
 * Stripe checkout screen with its own Stripe client and intent fields.
 */
public class PaymentStripe extends AppCompatActivity {

    public AppSession paymentConfig;
    public LoginViewModel loginViewModel;
    public StripeBinding stripeBinding;
    public Stripe stripe;

    /**
     * These four strings are null until something assigns them; only publishableKey is assigned
     * (in onCreate). Handlers must not assume the others hold values.
     */
    public String clientSecret;
    public String paymentIntentId;
    public String publishableKey;
    public String returnUrl;

    public ViewModelProvider.Factory viewModelFactory;
    public static final int REQUEST_CODE;

    static {
        // Assigned here so the value is not inlined into other classes.
        REQUEST_CODE = 0;
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(78, PaymentStripe.class);
        Hidden0.special_clinit_78_50(PaymentStripe.class);
    }

    /**
     * Shows the plan of the "payment" extra and the card form; the pay button (a_2 kind 6) sends
     * the card to Stripe.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The screen is not Injectable: its fields are filled here, before it is built.
        AppInjector.component.inject(this);
        super.onCreate(savedInstanceState);
        stripeBinding = StripeBinding.inflate(getLayoutInflater());
        setContentView(stripeBinding.getRoot());
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        publishableKey = getString(R.string.stripe_publishable_key);
        stripe = new Stripe(getApplicationContext(), publishableKey);
        PlanItem plan = (PlanItem) getIntent().getSerializableExtra("payment");
        stripeBinding.planName.setText(getString(R.string.payment_title, plan.getName()));
        stripeBinding.planPrice.setText(getString(R.string.plan_price, plan.getPrice(),
                plan.getCurrency()));
        stripeBinding.payButton.setOnClickListener(new a_2(this, 6));
    }

    /** Hands the result of a Stripe authentication screen to Stripe. */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        stripe.onPaymentResult(requestCode, data, new StripeApiCallback(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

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

        /** The payment was authenticated: it goes on as a created payment method does. */
        @Override
        public final void onSuccess(StripeModel result) {
            PaymentStripe activity = stripeRef.get();
            if (activity != null) {
                new StripeResultCallback(activity).onSuccess(result);
            }
        }

        /** The authentication failed: the screen shows the failed payment. */
        @Override
        public final void onError(Exception e) {
            PaymentStripe activity = stripeRef.get();
            if (activity != null) {
                new StripeResultCallback(activity).onError(e);
            }
        }
    }

}
