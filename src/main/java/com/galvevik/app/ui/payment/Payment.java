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
import app.plans.data.PlanItem;
import databinding.PaymentBinding;

/**
 * Stripe checkout screen that holds the selected plan, the session config and a Stripe client.
 * Every lifecycle handler is native.
 */
public class Payment extends AppCompatActivity {

    public AppSession paymentConfig;
    public PlanItem paymentIntent;
    public LoginViewModel loginViewModel;
    public PaymentBinding paymentBinding;
    public Stripe stripe;

    public n1_2.b_2 paymentObserver;

    public static final int REQUEST_CODE;

    static {
        // Assigning the value in the static block keeps REQUEST_CODE from being a compile-time
        // constant. Callers therefore read the field at run time instead of inlining 0.
        REQUEST_CODE = 0;
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(73, Payment.class);
        Hidden0.special_clinit_73_60(Payment.class);
    }

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    public final native void handlePayment(String paymentToken);

    @Override
    public final native void onBackPressed();


    /**
     * Receives results for activities started from this screen.
     */
    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public final native void onDestroy();

    /**
     * Non-static inner class, so every instance is tied to an enclosing Payment through
     * outerPayment.
     */
    public final class PaymentApiCallback implements ApiResultCallback<StripeModel> {
        public final WeakReference<Payment> paymentRef;
        public final Payment outerPayment = Payment.this;

        static {
            DtcLoader.registerNativesForClass(72, PaymentApiCallback.class);
            Hidden0.special_clinit_72_30(PaymentApiCallback.class);
        }

        /**
         * The argument is kept only through a weak reference. outerPayment is always the enclosing
         * instance, whatever the argument is.
         */
        public PaymentApiCallback(Payment payment) {
            paymentRef = new WeakReference<>(payment);
        }

        @Override
        public final native void onSuccess(StripeModel result);

        @Override
        public final native void onError(Exception e);
    }

}
