package com.galvevik.app.ui.register;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.n1_2;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.galvevik.app.di.Injectable;

import df.AppSession;
import df.PremiumManager;

import sd.AuthRepository;

import td.RegisterBinding;

public class RegisterActivity extends AppCompatActivity implements Injectable{
    public AppSession appSession;
    public AuthRepository authRepository;
    public RegisterBinding binding;
    public PremiumManager premiumManager;
    public AwesomeValidation awesomeValidation;
    /**
     * This is a compile-time constant, so its value is copied into every class that reads it.
     * Changing it means recompiling those readers.
     */
    public static final int REQUEST_CODE = 0;
    public n1_2.b_2 viewModelFactory;

    // Binds the native implementations of this class's methods
    static {
        // Runs once, before any instance exists, so the callbacks below are bound before the
        // system can call them.
        DtcLoader.registerNativesForClass(127, RegisterActivity.class);
        Hidden0.special_clinit_127_30(RegisterActivity.class);
    }

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onDestroy();
}
