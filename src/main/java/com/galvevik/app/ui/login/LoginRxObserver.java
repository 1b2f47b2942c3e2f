package com.galvevik.app.ui.login;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.lifecycle.p_2;

import api.Resource;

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
	
	/** The sign-in request ends with the screen's view model. */
	@Override
	public final void a( Disposable disposable ) {
		activity.loginViewModel.disposables.add( disposable );
	}
	
	/** The server signed the account in: handled as any sign-in's outcome (p_2 kind 16). */
	@Override
	public final void b( Object value ) {
		new p_2( activity, 16 ).onChanged( new Resource( Resource.ResultStatus.SUCCESS, value ) );
	}
	
	@Override
	public final void onComplete( ) {
	}
	
	/** The server refused the email and password, or could not be reached. */
	@Override
	public final void onError( Throwable e ) {
		new p_2( activity, 16 ).onChanged( new Resource( Resource.ResultStatus.ERROR, null ) );
	}
}
