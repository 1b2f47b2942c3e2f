/*
 * Shows the registration form and sets up its checks: after the layout is set, three field rules
 * are registered with AwesomeValidation, then click handlers are attached to the register button
 * and the sign-in link. The rules need the layout already in place, because they are looked up by
 * view id.
 */
package com.galvevik.app.ui.register;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.basgeekball.awesomevalidation.utility.RegexTemplate;
import com.galvevik.app.R;
import com.galvevik.app.di.Injectable;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2;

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
    public static final int REQUEST_CODE = 0;
    public ViewModelProvider.Factory viewModelFactory;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(127, RegisterActivity.class);
        Hidden0.special_clinit_127_30(RegisterActivity.class);
    }

    /**
     * Shows the registration form: name, email and password, checked by the validator; the
     * register button (phone.a_2 kind 8) sends them, and the link (phone.b_2 kind 10) opens the
     * sign-in screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This has to come after setContentView, because each addValidation call finds its layout
        // by id in this activity's views.
        awesomeValidation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        awesomeValidation.addValidation(this, R.id.name_layout, RegexTemplate.NOT_EMPTY,
                R.string.register_invalid_name);
        awesomeValidation.addValidation(this, R.id.email_layout, Patterns.EMAIL_ADDRESS,
                R.string.login_invalid_email);
        // There is no empty alternative here, unlike the profile screen, so a password is
        // required: "abcde" fails and "abcdef" passes.
        awesomeValidation.addValidation(this, R.id.password_layout, ".{6,}",
                R.string.login_invalid_password);
        binding.registerButton.setOnClickListener(new a_2(this, 8));
        binding.loginLink.setOnClickListener(new b_2(this, 10));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
