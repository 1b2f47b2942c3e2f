/*
 * Top-level settings list. q loads the headers from R.xml.pref_headers and gives each of the three
 * header entries a click handler that calls t. t opens PreferenceActivity with the target
 * fragment's class name and a title, and PreferenceActivity builds that fragment itself. onAttach
 * must run before any click, because t starts the activity it stores. onViewCreated writes the
 * summary text into SettingsActivity's summary line through s.
 */
package com.galvevik.app.ui.downloadmanager.ui.settings;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.settings.BrowserSettingsFragment;

import com.galvevik.app.R;

import preference.BasePreferenceFragment;

import prefs.SettingsStore;

import settings.StorageSettings;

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
		this.callback = new q3.e_2( SettingsFragment.this, 12 );
	}
	
	@Override
	public final void onViewCreated( View view, Bundle savedInstanceState ) {
		super.onViewCreated( view, savedInstanceState );
		// The text goes through s, which checks for a missing summary view; SettingsActivity
		// assigns summary only after setContentView returns.
		s( getString( R.string.pref_headers_summary ) );
	}
	
	/** Takes the hosting activity and the settings store. */
	@Override
	public final void onAttach( Context context ) {
		super.onAttach( context );
		// The cast requires the host to be an AppCompatActivity; any other host throws
		// ClassCastException on attach.
		activity = (AppCompatActivity) context;
		// Wraps the default shared preferences, the same file that SettingsActivity wraps.
		preferenceStore = new SettingsStore( PreferenceManager.getDefaultSharedPreferences( context ) );
	}
	
	/** Names the screen in the activity's summary line. */
	public final void s( String title ) {
		// The instanceof test keeps s from failing when the fragment is hosted elsewhere, such as
		// in PreferenceActivity, and the null test covers a summary line not yet looked up.
		if ( activity instanceof SettingsActivity && ( (SettingsActivity) activity ).summary != null ) {
			( (SettingsActivity) activity ).summary.setText( title );
		}
	}
	
	/** Lists the settings' screens; each opens its own (behaviour, storage, browser). */
	@Override
	public final void q( String key ) {
		// key is the root key: null loads the whole header file, and a key loads only the screen
		// under it.
		setPreferencesFromResource( R.xml.pref_headers, key );
		// findPreference returns null for a key missing from the XML, so each of the three header
		// keys must exist there or this throws NullPointerException; each handler returns true to
		// mark the click as handled.
		findPreference( getString( R.string.pref_key_header_behavior ) ).setOnPreferenceClickListener( p -> {
			// This is the settings package's class of the same simple name, not this class; only
			// its class name is passed on.
			t( new settings.SettingsFragment( ), getString( R.string.pref_header_behavior ) );
			return true;
		} );
		findPreference( getString( R.string.pref_key_header_storage ) ).setOnPreferenceClickListener( p -> {
			t( new StorageSettings( ), getString( R.string.pref_header_storage ) );
			return true;
		} );
		findPreference( getString( R.string.pref_key_header_browser ) ).setOnPreferenceClickListener( p -> {
			t( new BrowserSettingsFragment( ), getString( R.string.pref_header_browser ) );
			return true;
		} );
	}
	
	/** Opens the screen of the fragment's class, titled by the tag, in a PreferenceActivity. */
	public final <F extends BasePreferenceFragment> void t( F fragment, String tag ) {
		// The instance serves only for its class name. PreferenceActivity builds a fresh one
		// through the FragmentFactory, so the class needs a public no-argument constructor, and
		// any state set on the instance passed here is not carried over.
		startActivity( new Intent( activity, PreferenceActivity.class )
				.putExtra( "fragment", fragment.getClass( ).getName( ) )
				.putExtra( "title", tag ) );
	}
}
