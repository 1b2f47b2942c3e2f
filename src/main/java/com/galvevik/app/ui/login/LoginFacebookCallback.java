package com.galvevik.app.ui.login;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;

import androidx.lifecycle.p_2;

import account.AuthResponse;

import api.Resource;

import app.support.UiUtils;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.galvevik.app.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginFacebookCallback implements FacebookCallback {
	/**
	 * This is a strong reference, so the activity stays reachable for as long as this callback is
	 * held.
	 */
	public final LoginActivity activity;
	
	static {
		// Binds the native implementations of this class's methods.
		DtcLoader.registerNativesForClass( 53, LoginFacebookCallback.class );
		Hidden0.special_clinit_53_40( LoginFacebookCallback.class );
	}
	
	public LoginFacebookCallback( LoginActivity activity ) {
		super( );
		this.activity = activity;
	}
	
	/**
	 * Signs the Facebook account in on the server (POST social/loginFacebook with its token); the
	 * outcome is handled as any sign-in's (p_2 kind 16).
	 */
	@Override
	public final void onSuccess( Object result ) {
		String token = ( (LoginResult) result ).getAccessToken( ).getToken( );
		activity.n( );
		activity.binding.formContainer.setVisibility( View.GONE );
		activity.binding.loader.setVisibility( View.VISIBLE );
		Call<AuthResponse> call = activity.authenticator.api.loginWithFacebook( token );
		call.enqueue( new Callback<AuthResponse>( ) {
			@Override
			public void onResponse( Call<AuthResponse> call, Response<AuthResponse> response ) {
				new p_2( activity, 16 ).onChanged( response.isSuccessful( )
						? new Resource( Resource.ResultStatus.SUCCESS, response.body( ) )
						: new Resource( Resource.ResultStatus.ERROR, null ) );
			}
			
			@Override
			public void onFailure( Call<AuthResponse> call, Throwable t ) {
				onError( new FacebookException( t.getMessage( ) ) );
			}
		} );
	}
	
	/** The user backed out of the Facebook login: the form stays. */
	@Override
	public final void onCancel( ) {
		UiUtils.showMessage( activity, activity.getString( R.string.login_cancelled ) );
	}
	
	/** The Facebook login failed: handled as a failed sign-in. */
	@Override
	public final void onError( FacebookException error ) {
		new p_2( activity, 16 ).onChanged( new Resource( Resource.ResultStatus.ERROR, null ) );
	}
}
