package com.galvevik.app.ui.profile;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.n1_2;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.galvevik.app.ui.viewmodels.LoginViewModel;

import df.AdapterConfig;
import df.AppSession;

import sd.AuthRepository;

import td.UserRepository;

public class EditProfileActivity extends AppCompatActivity {
    public AppSession dataBinding;
    public AuthRepository profileModel;
    public UserRepository userRepository;
    public AdapterConfig adapterConfig;
    public AwesomeValidation awesomeValidation;
    public LoginViewModel loginViewModel;
    public static final int REQUEST_CODE = 0;
    public n1_2.b_2 viewModelFactory;

    // Binds the native implementations of this class's methods
    static {
        // Runs once, on first use of the class. If either call throws, the class never finishes
        // initializing, and every later reference to it fails with NoClassDefFoundError.
        DtcLoader.registerNativesForClass(126, EditProfileActivity.class);
        Hidden0.special_clinit_126_40(EditProfileActivity.class);
    }

    @Override
    public final native void onCreate(Bundle savedInstanceState);
    @Override
    public final native void onDestroy();
    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);
}
