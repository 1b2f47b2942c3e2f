/*
 * Password reset screen. onCreate fills in the email passed by the intent, sets validation rules
 * on the token, email and password fields, and on a valid click hides the form and shows the
 * loader. It then passes the email, token, password and confirmation to loginViewModel.i and
 * observes what that returns with ObserverDispatch, built with this activity and 19. a hands out
 * androidInjector as this screen's InjectorProvider. viewModelFactory and androidInjector are
 * never assigned in this class.
 */
package com.galvevik.app.ui.login;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.observers.ObserverDispatch;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.basgeekball.awesomevalidation.utility.RegexTemplate;
import com.galvevik.app.R;
import com.galvevik.app.ui.viewmodels.LoginViewModel;

import dagger.android.DispatchingAndroidInjector;

import databinding.PasswordForgetBinding;

import injection.InjectorProvider;

import df.AppSession;
import df.PremiumManager;

public class PasswordForget extends AppCompatActivity implements InjectorProvider {
	public static final int REQUEST_CODE;
	public PremiumManager preferences;
	public AppSession preferencesEditor;
	public ViewModelProvider.Factory viewModelFactory;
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
	
	/**
	 * Shows the reset form for the email the sign-in screen passed ("email"): the code the reset
	 * email carried and the new password, typed twice. The reset (POST password/reset) is answered
	 * by ObserverDispatch kind 19.
	 */
	@Override
	public final void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		binding = PasswordForgetBinding.inflate( getLayoutInflater( ) );
		setContentView( binding.getRoot( ) );
		// viewModelFactory must be set before this line. The provider keeps one LoginViewModel for
		// this screen across recreation.
		loginViewModel = new ViewModelProvider( this, viewModelFactory ).get( LoginViewModel.class );
		String email = getIntent( ).getStringExtra( "email" );
		// Without the extra, the email field starts empty for the user to fill in.
		if ( email != null ) {
			binding.emailLayout.getEditText( ).setText( email );
		}
		
		validator = new AwesomeValidation( ValidationStyle.TEXT_INPUT_LAYOUT );
		// NOT_EMPTY fails only on an empty token field.
		validator.addValidation( this, R.id.token_layout, RegexTemplate.NOT_EMPTY,
				R.string.reset_invalid_token );
		validator.addValidation( this, R.id.email_layout, Patterns.EMAIL_ADDRESS,
				R.string.login_invalid_email );
		// The password rule is the same as on the sign-in screen: at least six characters, so
		// "abc12" fails and "abc123" passes.
		validator.addValidation( this, R.id.password_layout, ".{6,}", R.string.login_invalid_password );
		
		binding.resetButton.setOnClickListener( v -> {
			if ( !validator.validate( ) ) {
				return;
			}
			String password = binding.passwordLayout.getEditText( ).getText( ).toString( );
			// Read as typed, like the password; neither is trimmed.
			String confirmation =
					binding.passwordConfirmationLayout.getEditText( ).getText( ).toString( );
			// The form is hidden before the request starts and stays hidden until something shows
			// it again.
			binding.formContainer.setVisibility( View.GONE );
			binding.loader.setVisibility( View.VISIBLE );
			// The email and token are trimmed before sending. observe(this, …) ties the observer
			// to this activity's lifecycle, so it receives values only while the activity is
			// started and is removed when it is destroyed.
			loginViewModel.i( binding.emailLayout.getEditText( ).getText( ).toString( ).trim( ),
					binding.tokenLayout.getEditText( ).getText( ).toString( ).trim( ), password,
					confirmation ).observe( this, new ObserverDispatch( this, 19 ) );
		} );
	}
	
	/** Returns the injector of this screen's fragments. */
	@Override
	public final DispatchingAndroidInjector a( ) {
		// Returns whatever was assigned to the field, or null if nothing was.
		return androidInjector;
	}
	
	@Override
	public final void onDestroy( ) {
		// Adds nothing to the base class's teardown.
		super.onDestroy( );
	}
}
