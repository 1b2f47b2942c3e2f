package com.galvevik.app.ui.login;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

/**
 * This class has no fields, so unlike LoginRxObserver it keeps no activity reachable.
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
	public final native void a( Disposable disposable );
	
	@Override
	public final native void b( Object value );
	
	@Override
	public final native void onComplete( );
	
	@Override
	public final native void onError( Throwable e );
}
