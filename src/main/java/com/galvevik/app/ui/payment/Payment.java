package com.galvevik.app.ui.payment;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import api.Resource;

import app.repository.LiveDataResultObserver;
import app.support.DialogFactory;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.paypal.android.platform.authsdk.captcha.ui.a_2;
import com.paypal.checkout.paymentbutton.PaymentButton;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.lang.ref.WeakReference;

import df.AppSession;
import app.plans.data.PlanItem;
import databinding.PaymentBinding;

/**
 * Stripe checkout screen that holds the selected plan, the session config and a Stripe client.
 */
public class Payment extends AppCompatActivity {

    public AppSession paymentConfig;
    public PlanItem paymentIntent;
    public LoginViewModel loginViewModel;
    public PaymentBinding paymentBinding;
    public Stripe stripe;

    public ViewModelProvider.Factory viewModelFactory;

    public static final int REQUEST_CODE;

    static {
        // Assigning the value in the static block keeps REQUEST_CODE from being a compile-time
        // constant. Callers therefore read the field at run time instead of inlining 0.
        REQUEST_CODE = 0;
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(73, Payment.class);
        Hidden0.special_clinit_73_60(Payment.class);
    }

    /**
     * Shows the plan of the "payment" extra with every way to pay: the card form, whose button
     * sends the card to Stripe, and the PayPal button when a PayPal client id is set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The screen is not Injectable: its fields are filled here, before it is built.
        AppInjector.component.inject(this);
        super.onCreate(savedInstanceState);
        paymentBinding = PaymentBinding.inflate(getLayoutInflater());
        setContentView(paymentBinding.getRoot());
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        stripe = new Stripe(getApplicationContext(), getString(R.string.stripe_publishable_key));
        paymentIntent = (PlanItem) getIntent().getSerializableExtra("payment");
        paymentBinding.planName.setText(getString(R.string.payment_title, paymentIntent.getName()));
        paymentBinding.planPrice.setText(getString(R.string.plan_price, paymentIntent.getPrice(),
                paymentIntent.getCurrency()));
        paymentBinding.payButton.setOnClickListener(view -> {
            PaymentMethodCreateParams params =
                    paymentBinding.cardInputWidget.getPaymentMethodCreateParams();
            // An incomplete or invalid card is not sent.
            if (params != null) {
                paymentBinding.payButton.setVisibility(View.GONE);
                paymentBinding.progressBar.setVisibility(View.VISIBLE);
                stripe.createPaymentMethod(params, new PaymentResultCallback(this));
            }
        });
        String paypalClientId = paymentConfig.getSettings().getPaypalClientId();
        if (paypalClientId == null) {
            paymentBinding.paypalButton.setVisibility(View.GONE);
        } else {
            paymentBinding.paypalButton.setup(paypalClientId, paymentIntent.getPrice(),
                    paymentIntent.getCurrency(), new PaymentButton.Listener() {
                        /**
                         * PayPal took the payment: the server records the transaction
                         * (POST updatePaypal); the answer goes to a_2 kind 14.
                         */
                        @Override
                        public void onApprove(String orderId) {
                            paymentBinding.errorView.setVisibility(View.GONE);
                            paymentBinding.loader.setVisibility(View.VISIBLE);
                            MutableLiveData<Resource> payment = new MutableLiveData<>();
                            loginViewModel.authRepository.api.updatePaypalSubscription(
                                    String.valueOf(paymentIntent.getId()), orderId,
                                    paymentIntent.getName(), paymentIntent.getPackDuration(),
                                    "paypal").enqueue(new LiveDataResultObserver<>(payment));
                            payment.observe(Payment.this, new a_2(Payment.this, 14));
                        }

                        /** The PayPal checkout failed: the error view and dialog show. */
                        @Override
                        public void onError(String message) {
                            paymentBinding.errorView.setVisibility(View.VISIBLE);
                            paymentBinding.loader.setVisibility(View.GONE);
                            DialogFactory.showErrorPaymentDialog(Payment.this);
                        }
                    });
        }
    }

    /**
     * Buys the plan with the Stripe payment method paymentToken (POST addPlanToUser, through the
     * LoginViewModel) while the progress bar shows; the answer goes to the stepup a_2 kind 16.
     */
    public final void handlePayment(String paymentToken) {
        paymentBinding.paymentForm.setVisibility(View.GONE);
        paymentBinding.progressBar.setVisibility(View.VISIBLE);
        loginViewModel.h(paymentToken, paymentIntent.getStripePlanId(),
                paymentIntent.getStripePlanPrice(), paymentIntent.getName(),
                paymentIntent.getPackDuration())
                .observe(this,
                        new com.paypal.android.platform.authsdk.stepup.analytics.a_2(this, 16));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Receives results for activities started from this screen.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        stripe.onPaymentResult(requestCode, data, new PaymentApiCallback(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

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

        /** The payment was authenticated: it goes on as a created payment method does. */
        @Override
        public final void onSuccess(StripeModel result) {
            Payment payment = paymentRef.get();
            if (payment != null) {
                new PaymentResultCallback(payment).onSuccess(result);
            }
        }

        /** The authentication failed: the screen shows the failed payment. */
        @Override
        public final void onError(Exception e) {
            Payment payment = paymentRef.get();
            if (payment != null) {
                new PaymentResultCallback(payment).onError(e);
            }
        }
    }

}
