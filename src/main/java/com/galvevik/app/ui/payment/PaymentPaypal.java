package com.galvevik.app.ui.payment;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.n1_2;

import com.galvevik.app.ui.viewmodels.LoginViewModel;

import df.AppSession;
import app.plans.data.PlanItem;
import databinding.PaypalBinding;

/**
 * PayPal checkout screen. It has the same config, plan and observer fields as Payment, but no
 * Stripe client and no onActivityResult.
 */
public class PaymentPaypal extends AppCompatActivity {

    public static final int REQUEST_CODE;
    public LoginViewModel loginViewModel;
    public PaypalBinding paypalBinding;
    public AppSession paymentConfig;
    public PlanItem paymentIntent;
    public n1_2.b_2 paymentObserver;

    static {
        // Set in the static block, so callers read it at run time rather than inlining it.
        REQUEST_CODE = 0;
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(75, PaymentPaypal.class);
        Hidden0.special_clinit_75_30(PaymentPaypal.class);
    }

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onDestroy();
}
