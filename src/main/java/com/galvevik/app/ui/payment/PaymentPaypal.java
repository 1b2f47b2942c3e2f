package com.galvevik.app.ui.payment;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import api.Resource;

import app.repository.LiveDataResultObserver;
import app.support.DialogFactory;
import app.ui.observers.ObserverDispatch;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.paypal.checkout.paymentbutton.PaymentButton;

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
    public ViewModelProvider.Factory viewModelFactory;

    static {
        // Set in the static block, so callers read it at run time rather than inlining it.
        REQUEST_CODE = 0;
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(75, PaymentPaypal.class);
        Hidden0.special_clinit_75_30(PaymentPaypal.class);
    }

    /**
     * Shows the plan of the "payment" extra and the PayPal button, which starts the PayPal
     * checkout of the plan's price.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The screen is not Injectable: its fields are filled here, before it is built.
        AppInjector.component.inject(this);
        super.onCreate(savedInstanceState);
        paypalBinding = PaypalBinding.inflate(getLayoutInflater());
        setContentView(paypalBinding.getRoot());
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        paymentIntent = (PlanItem) getIntent().getSerializableExtra("payment");
        paypalBinding.planName.setText(getString(R.string.payment_title, paymentIntent.getName()));
        paypalBinding.planPrice.setText(getString(R.string.plan_price, paymentIntent.getPrice(),
                paymentIntent.getCurrency()));
        paypalBinding.paypalButton.setup(paymentConfig.getSettings().getPaypalClientId(),
                paymentIntent.getPrice(), paymentIntent.getCurrency(),
                new PaymentButton.Listener() {
                    /**
                     * PayPal took the payment: the server records the transaction
                     * (POST updatePaypal) while the progress bar shows; the answer goes to
                     * ObserverDispatch kind 22.
                     */
                    @Override
                    public void onApprove(String orderId) {
                        paypalBinding.progressBar.setVisibility(View.VISIBLE);
                        MutableLiveData<Resource> payment = new MutableLiveData<>();
                        loginViewModel.authRepository.api.updatePaypalSubscription(
                                String.valueOf(paymentIntent.getId()), orderId,
                                paymentIntent.getName(), paymentIntent.getPackDuration(), "paypal")
                                .enqueue(new LiveDataResultObserver<>(payment));
                        payment.observe(PaymentPaypal.this,
                                new ObserverDispatch(PaymentPaypal.this, 22));
                    }

                    /** The PayPal checkout failed: the error dialog shows. */
                    @Override
                    public void onError(String message) {
                        paypalBinding.progressBar.setVisibility(View.GONE);
                        DialogFactory.showErrorPaymentDialog(PaymentPaypal.this);
                    }
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
