package com.galvevik.app.ui.login;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

public final class LoginRxObserver implements ResultObserver {
	/**
	 * The activity stays reachable for as long as this observer is held by whatever it subscribed
	 * to.
	 */
	public final LoginActivity activity;
	
	static {
		// Binds the native implementations of this class's methods.
		DtcLoader.registerNativesForClass( 54, LoginRxObserver.class );
		Hidden0.special_clinit_54_50( LoginRxObserver.class );
	}
	
	public LoginRxObserver( LoginActivity activity ) {
		super( );
		this.activity = activity;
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
