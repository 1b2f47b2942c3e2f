package com.galvevik.app.ui.register;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import df.AppSession;

import td.RegistrationSuccessBinding;

public class RegistrationSucess extends AppCompatActivity {
    public RegistrationSuccessBinding binding;
    public AppSession appSession;
    public static final int REQUEST_CODE = 0;

    // Binds the native implementations of this class's methods
    static {
        // A throw here stops class initialization, so the activity cannot be created at all.
        DtcLoader.registerNativesForClass(128, RegistrationSucess.class);
        Hidden0.special_clinit_128_30(RegistrationSucess.class);
    }

    @Override
    public final native void onCreate(Bundle savedInstanceState);
    /**
     * A true result tells the framework the item was handled. Because the method is final, no
     * subclass can change that answer.
     */
    @Override
    public final native boolean onOptionsItemSelected(MenuItem item);
}
