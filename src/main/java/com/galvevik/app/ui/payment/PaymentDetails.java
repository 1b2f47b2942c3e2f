package com.galvevik.app.ui.payment;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.n1_2;

import com.galvevik.app.ui.viewmodels.LoginViewModel;

import app.plans.data.PlanItem;

import org.json.JSONException;
import org.json.JSONObject;

import databinding.PaymentDetailsBinding;

/**
 * Plan details screen that pairs a JSON payload with a PlanItem. Its handlers are native.
 */
public class PaymentDetails extends AppCompatActivity {

    public static final int REQUEST_CODE;
    public n1_2.b_2 paymentObserver;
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
    public final native void processDetails(JSONObject json, PlanItem planItem) throws JSONException;

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onBackPressed();

}
