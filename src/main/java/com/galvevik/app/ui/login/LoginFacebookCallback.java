package com.galvevik.app.ui.login;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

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
	
	@Override
	public final native void onSuccess( Object result );
	
	@Override
	public final native void onCancel( );
	
	@Override
	public final native void onError( FacebookException error );
}
