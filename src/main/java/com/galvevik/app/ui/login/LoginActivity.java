package com.galvevik.app.ui.login;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.n1_2;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.SettingsViewModel;

import sd.AuthRepository;

import databinding.LoginActivityBinding;

import df.AppSession;
import df.PremiumManager;

/**
 * Going by the types: authenticator is an AuthRepository, authRepository is a PremiumManager, and
 * userStore is an AppSession.
 */
public class LoginActivity extends AppCompatActivity implements Injectable {
	public static final int REQUEST_CODE;
	public AuthRepository authenticator;
	public PremiumManager authRepository;
	public AppSession userStore;
	public n1_2.b_2 viewModelFactory;
	public LoginActivityBinding binding;
	public LoginViewModel loginViewModel;
	public AwesomeValidation validator;
	public CallbackManager callbackManager;
	public GoogleSignInClient googleClient;
	public SettingsViewModel settingsViewModel;
	public SharedPreferences preferences;
	/**
	 * Changes made through this editor reach the stored preferences only after apply or commit is
	 * called.
	 */
	public SharedPreferences.Editor preferencesEditor;
	
	static {
		REQUEST_CODE = 0;
		// Binds the native implementations of this class's methods.
		DtcLoader.registerNativesForClass( 55, LoginActivity.class );
		Hidden0.special_clinit_55_60( LoginActivity.class );
	}
	
	public LoginActivity( ) {
		super( );
	}
	
	public final native void n( );
	
	public final native void o( );
	
	@Override
	public final native void onDestroy( );
	
	@Override
	public final native void onCreate( Bundle savedInstanceState );
	
	@Override
	public final native void onActivityResult( int requestCode, int resultCode, Intent data );
}
