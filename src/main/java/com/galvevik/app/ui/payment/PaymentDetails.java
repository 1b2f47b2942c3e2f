package com.galvevik.app.ui.payment;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;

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

import app.plans.data.PlanItem;

import org.json.JSONException;
import org.json.JSONObject;

import databinding.PaymentDetailsBinding;

/**
 * Plan details screen that pairs a JSON payload with a PlanItem.
 */
public class PaymentDetails extends AppCompatActivity {

    public static final int REQUEST_CODE;
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel loginViewModel;
    public PaymentDetailsBinding paymentDetailsBinding;

    static {
        // Kept out of compile-time constants so readers see the field at run time.
        REQUEST_CODE = 0;
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(74, PaymentDetails.class);
        Hidden0.special_clinit_74_40(PaymentDetails.class);
    }

    /**
     * Declared to throw JSONException, so callers must handle a missing or mistyped field in json.
     */
    public final void processDetails(JSONObject json, PlanItem planItem) throws JSONException {
        // The PayPal transaction: its id is what the server records for the plan.
        String transactionId = json.getString("id");
        paymentDetailsBinding.planName.setText(
                getString(R.string.payment_title, planItem.getName()));
        paymentDetailsBinding.planPrice.setText(getString(R.string.plan_price, planItem.getPrice(),
                planItem.getCurrency()));
        paymentDetailsBinding.transactionText.setText(
                getString(R.string.payment_paypal_transaction, transactionId));
        MutableLiveData<Resource> payment = new MutableLiveData<>();
        loginViewModel.authRepository.api.updatePaypalSubscription(
                String.valueOf(planItem.getId()), transactionId, planItem.getName(),
                planItem.getPackDuration(), "paypal")
                .enqueue(new LiveDataResultObserver<>(payment));
        payment.observe(this, new a_2(this, 15));
    }

    /**
     * Confirms the PayPal payment whose JSON is the "PaymentDetails" extra for the plan of the
     * "payment" extra (POST updatePaypal); the answer goes to a_2 kind 15. A payment JSON without
     * a transaction id shows the error dialog.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The screen is not Injectable: its fields are filled here, before it is built.
        AppInjector.component.inject(this);
        super.onCreate(savedInstanceState);
        paymentDetailsBinding = PaymentDetailsBinding.inflate(getLayoutInflater());
        setContentView(paymentDetailsBinding.getRoot());
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        try {
            processDetails(new JSONObject(getIntent().getStringExtra("PaymentDetails")),
                    (PlanItem) getIntent().getSerializableExtra("payment"));
        } catch (JSONException e) {
            DialogFactory.showErrorPaymentDialog(this);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
