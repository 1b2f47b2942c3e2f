package com.galvevik.app.ui.downloadmanager.ui.settings;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import preference.BasePreferenceFragment;

import prefs.SettingsStore;

public class SettingsFragment extends BasePreferenceFragment {
	public SettingsStore preferenceStore;
	public AppCompatActivity activity;
	public final q3.e_2 callback;
	public static final int REQUEST_CODE;
	
	static {
		REQUEST_CODE = 0;
		// Binds the native implementations of this class's methods.
		DtcLoader.registerNativesForClass( 52, SettingsFragment.class );
		Hidden0.special_clinit_52_60( SettingsFragment.class );
	}
	
	public SettingsFragment( ) {
		super( );
		// The callback is built in the constructor, so it exists before onAttach and onViewCreated
		// run. It is given this fragment before the constructor has returned.
		this.callback = new q3.e_2( SettingsFragment.this, 12 );
	}
	
	@Override
	public final native void onViewCreated( View view, Bundle savedInstanceState );
	
	@Override
	public final native void onAttach( Context context );
	
	public final native void s( String title );
	
	@Override
	public final native void q( String key );
	
	public final native <F extends BasePreferenceFragment> void t( F fragment, String tag );
}
