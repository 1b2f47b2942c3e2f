/*
 * Confirms a finished registration: injection supplies appSession, whose user name fills the
 * welcome text. The toolbar becomes the action bar with an Up arrow, and onOptionsItemSelected
 * closes the screen when that arrow is tapped.
 */
package com.galvevik.app.ui.register;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2;

import df.AppSession;

import td.RegistrationSuccessBinding;

public class RegistrationSucess extends AppCompatActivity {
    public RegistrationSuccessBinding binding;
    public AppSession appSession;
    public static final int REQUEST_CODE = 0;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(128, RegistrationSucess.class);
        Hidden0.special_clinit_128_30(RegistrationSucess.class);
    }

    /**
     * Welcomes the newly registered user by name; the button (phone.c_2 kind 7) opens the main
     * screen, and the toolbar's Up arrow closes this one.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppInjector.component.inject(this);
        super.onCreate(savedInstanceState);
        binding = RegistrationSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.welcomeText.setText(getString(R.string.registration_success,
                appSession.getUser().getName()));
        binding.startButton.setOnClickListener(new c_2(this, 7));
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the framework gives the Up arrow. Returning true marks the
        // tap as handled, and any other item goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
