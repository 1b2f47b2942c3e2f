/*
 * Sign-in screen. onCreate wires the email and password form, Google, Facebook and the other
 * buttons. Each sign-in path hides the keyboard with n, swaps the form for the loader and sends a
 * request through authenticator.api. Email and password answers reach LoginRxObserver, Google
 * answers come back through onActivityResult and a Retrofit callback, and Facebook answers come
 * through LoginFacebookCallback; each of these paths creates a p_2 with this activity and 16. o
 * does the step after sign-in: device registration and the move to the next screen. authenticator,
 * userStore and viewModelFactory are used here but never assigned in this class.
 */
package com.galvevik.app.ui.login;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.p_2;

import account.AuthResponse;

import api.Resource;

import app.support.UiUtils;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.galvevik.app.R;
import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.register.RegisterActivity;
import com.galvevik.app.ui.users.UserProfiles;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.SettingsViewModel;
import com.paypal.android.platform.authsdk.otplogin.ui.login.a_2;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2;

import java.util.Arrays;

import li.AndroidSchedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import scheduling.IoScheduler;

import sd.AuthRepository;

import databinding.LoginActivityBinding;

import df.AppSession;
import df.PremiumManager;

public class LoginActivity extends AppCompatActivity implements Injectable {
	public static final int REQUEST_CODE;
	/**
	 * Its api object makes every server call of this screen (login, Google and Facebook sign-in,
	 * device registration), and LoginFacebookCallback uses it too.
	 */
	public AuthRepository authenticator;
	public PremiumManager authRepository;
	/**
	 * Read only in o, to choose between the profiles screen and the main screen.
	 */
	public AppSession userStore;
	public ViewModelProvider.Factory viewModelFactory;
	public LoginActivityBinding binding;
	/**
	 * LoginRxObserver adds its request's disposable to this view model's disposables.
	 */
	public LoginViewModel loginViewModel;
	public AwesomeValidation validator;
	/**
	 * Created in onCreate; onActivityResult forwards every result to it, and onDestroy unregisters
	 * it.
	 */
	public CallbackManager callbackManager;
	public GoogleSignInClient googleClient;
	public SettingsViewModel settingsViewModel;
	public SharedPreferences preferences;
	public SharedPreferences.Editor preferencesEditor;
	
	static {
		// Request code for the Google account picker; onActivityResult matches results against
		// this value.
		REQUEST_CODE = 0;
		// Binds the native implementations of this class's methods.
		DtcLoader.registerNativesForClass( 55, LoginActivity.class );
		Hidden0.special_clinit_55_60( LoginActivity.class );
	}
	
	public LoginActivity( ) {
		super( );
	}
	
	/** Hides the soft keyboard, before the loader takes the form's place. */
	public final void n( ) {
		// getCurrentFocus is null when no view has focus; there is then no window token to use,
		// and the keyboard is left as it is.
		View focus = getCurrentFocus( );
		if ( focus != null ) {
			( (InputMethodManager) getSystemService( INPUT_METHOD_SERVICE ) )
					.hideSoftInputFromWindow( focus.getWindowToken( ), 0 );
		}
	}
	
	/**
	 * Goes on once signed in: registers this device with the account (LoginObserver gets the
	 * answer), then opens the profiles screen when the settings turn viewer profiles on, else the
	 * main screen, and closes this one.
	 */
	public final void o( ) {
		// The device call runs on the IO scheduler and its answer is delivered on the main thread
		// to LoginObserver; the screen change below does not wait for it. The name is the
		// manufacturer, a space and the model: maker "X" and model "Y" give "X Y".
		authenticator.api.createDevice( UiUtils.getDeviceId( this ), Build.MODEL,
				Build.MANUFACTURER + " " + Build.MODEL ).subscribeOn( IoScheduler.IO )
				.observeOn( AndroidSchedulers.mainThread( ) ).subscribe( new LoginObserver( ) );
		// Only the value 1 opens the profiles screen; 0 or any other value goes to BaseActivity.
		Class<?> next = userStore.getSettings( ).getProfilesEnabled( ) == 1 ? UserProfiles.class
				: BaseActivity.class;
		startActivity( new Intent( this, next ) );
		// finish drops this screen from the back stack, so Back from the next screen does not come
		// back here.
		finish( );
	}
	
	/** Stops handing Facebook sign-ins to this screen. */
	@Override
	public final void onDestroy( ) {
		// Undoes the registerCallback call in onCreate.
		LoginManager.getInstance( ).unregisterCallback( callbackManager );
		super.onDestroy( );
	}
	
	/**
	 * Shows the sign-in form: email and password (checked by the validator, then POST login, whose
	 * answer LoginRxObserver gets), Google and Facebook sign-in, the password reset, registration,
	 * going on without an account and the website.
	 */
	@Override
	public final void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		binding = LoginActivityBinding.inflate( getLayoutInflater( ) );
		setContentView( binding.getRoot( ) );
		// One provider with the given factory builds both view models, scoped to this activity.
		ViewModelProvider provider = new ViewModelProvider( this, viewModelFactory );
		loginViewModel = provider.get( LoginViewModel.class );
		settingsViewModel = provider.get( SettingsViewModel.class );
		
		// With TEXT_INPUT_LAYOUT, error messages appear on the TextInputLayouts named by the ids
		// below.
		validator = new AwesomeValidation( ValidationStyle.TEXT_INPUT_LAYOUT );
		// Patterns.EMAIL_ADDRESS checks only the form of the address.
		validator.addValidation( this, R.id.email_layout, Patterns.EMAIL_ADDRESS,
				R.string.login_invalid_email );
		// At least six characters are required: "abc12" (5) fails and "abc123" passes.
		validator.addValidation( this, R.id.password_layout, ".{6,}", R.string.login_invalid_password );
		
		googleClient = GoogleSignIn.getClient( this,
				new GoogleSignInOptions.Builder( GoogleSignInOptions.DEFAULT_SIGN_IN ).requestEmail( )
						.build( ) );
		callbackManager = CallbackManager.Factory.create( );
		LoginManager.getInstance( ).registerCallback( callbackManager,
				new LoginFacebookCallback( this ) );
		
		binding.loginButton.setOnClickListener( v -> {
			// validate marks each failing field and returns false; nothing is sent in that case.
			if ( !validator.validate( ) ) {
				return;
			}
			n( );
			binding.formContainer.setVisibility( View.GONE );
			binding.loader.setVisibility( View.VISIBLE );
			// The email is trimmed but the password is sent as typed, so its spaces count. The
			// answer is observed on the main thread because the observer touches views.
			authenticator.api.login( binding.emailLayout.getEditText( ).getText( ).toString( ).trim( ),
					binding.passwordLayout.getEditText( ).getText( ).toString( ) )
					.subscribeOn( IoScheduler.IO ).observeOn( AndroidSchedulers.mainThread( ) )
					.subscribe( new LoginRxObserver( this ) );
		} );
		// The picked account comes back to onActivityResult under REQUEST_CODE.
		binding.googleButton.setOnClickListener(
				v -> startActivityForResult( googleClient.getSignInIntent( ), REQUEST_CODE ) );
		binding.facebookButton.setOnClickListener( v -> LoginManager.getInstance( )
				.logInWithReadPermissions( this, Arrays.asList( "email", "public_profile" ) ) );
		binding.forgotPassword.setOnClickListener( new b_2( this, 7 ) );
		binding.registerLink.setOnClickListener(
				v -> startActivity( new Intent( this, RegisterActivity.class ) ) );
		binding.skipButton.setOnClickListener( new a_2( this, 4 ) );
		binding.websiteLink.setOnClickListener( new c_2( this, 6 ) );
	}
	
	/**
	 * Receives the Google account picked for a sign-in (REQUEST_CODE) and signs it in on the server
	 * (POST social/loginGoogle with its id token); results of Facebook screens go to the callback
	 * manager.
	 */
	@Override
	public final void onActivityResult( int requestCode, int resultCode, Intent data ) {
		super.onActivityResult( requestCode, resultCode, data );
		// Every result is forwarded before the request code is checked, so Facebook results reach
		// LoginFacebookCallback whatever their code.
		callbackManager.onActivityResult( requestCode, resultCode, data );
		// Only the Google picker's result goes on from here.
		if ( requestCode != REQUEST_CODE ) {
			return;
		}
		GoogleSignInAccount account;
		try {
			// getResult throws ApiException when picking failed or was cancelled; both cases show
			// the same message and keep the form.
			account = GoogleSignIn.getSignedInAccountFromIntent( data ).getResult( ApiException.class );
		} catch ( ApiException e ) {
			UiUtils.showMessage( this, getString( R.string.login_cancelled ) );
			return;
		}
		n( );
		binding.formContainer.setVisibility( View.GONE );
		binding.loader.setVisibility( View.VISIBLE );
		// On Android, Retrofit's enqueue runs the call off the main thread and calls back on the
		// main thread, so the callbacks may touch views.
		Call<AuthResponse> call = authenticator.api.loginWithGoogle( account.getIdToken( ) );
		call.enqueue( new Callback<AuthResponse>( ) {
			@Override
			public void onResponse( Call<AuthResponse> call, Response<AuthResponse> response ) {
				// A non-2xx answer becomes ERROR with no data, the same as a network failure
				// below; a 2xx answer carries its body as SUCCESS data.
				new p_2( LoginActivity.this, 16 ).onChanged( response.isSuccessful( )
						? new Resource( Resource.ResultStatus.SUCCESS, response.body( ) )
						: new Resource( Resource.ResultStatus.ERROR, null ) );
			}
			
			@Override
			public void onFailure( Call<AuthResponse> call, Throwable t ) {
				// Reached when there is no usable answer, such as a network error or a body that
				// cannot be parsed.
				new p_2( LoginActivity.this, 16 )
						.onChanged( new Resource( Resource.ResultStatus.ERROR, null ) );
			}
		} );
	}
}
