package com.galvevik.app.ui.login;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import logging.LogHelper;

import mi.ResultObserver;

import ni.Disposable;

/**
 * Answer to the registration of this device with the account at sign-in (POST
 * user/device/create). This class has no fields, so unlike LoginRxObserver it keeps no activity
 * reachable: the outcome is only logged.
 */
public final class LoginObserver implements ResultObserver {
	static {
		// Binds the native implementations of this class's methods.
		DtcLoader.registerNativesForClass( 57, LoginObserver.class );
		Hidden0.special_clinit_57_40( LoginObserver.class );
	}
	
	public LoginObserver( ) {
		super( );
	}
	
	@Override
	public final void a( Disposable disposable ) {
	}
	
	@Override
	public final void b( Object value ) {
		LogHelper.INSTANCE.debug( "Device registered", new Object[0] );
	}
	
	@Override
	public final void onComplete( ) {
	}
	
	@Override
	public final void onError( Throwable e ) {
		LogHelper.INSTANCE.error( "Device registration failed: %s", e.getMessage( ) );
	}
}
