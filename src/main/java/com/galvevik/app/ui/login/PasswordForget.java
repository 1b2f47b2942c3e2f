package com.galvevik.app.ui.login;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.n1_2;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.galvevik.app.ui.viewmodels.LoginViewModel;

import dagger.android.DispatchingAndroidInjector;

import databinding.PasswordForgetBinding;

import injection.InjectorProvider;

import df.AppSession;
import df.PremiumManager;

/**
 * These fields match LoginActivity's types but not its names: preferences is a PremiumManager and
 * preferencesEditor is an AppSession.
 */
public class PasswordForget extends AppCompatActivity implements InjectorProvider {
	public static final int REQUEST_CODE;
	public PremiumManager preferences;
	public AppSession preferencesEditor;
	public n1_2.b_2 viewModelFactory;
	public DispatchingAndroidInjector<Object> androidInjector;
	public LoginViewModel loginViewModel;
	public PasswordForgetBinding binding;
	public AwesomeValidation validator;
	
	static {
		REQUEST_CODE = 0;
		// Binds the native implementations of this class's methods.
		DtcLoader.registerNativesForClass( 56, PasswordForget.class );
		Hidden0.special_clinit_56_40( PasswordForget.class );
	}
	
	public PasswordForget( ) {
		super( );
	}
	
	@Override
	public final native void onCreate( Bundle savedInstanceState );
	
	@Override
	public final native DispatchingAndroidInjector a( );
	
	@Override
	public final native void onDestroy( );
}
