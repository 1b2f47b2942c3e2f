package com.galvevik.app.ui.downloadmanager.ui.settings;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import prefs.SettingsStore;

public class SettingsActivity extends AppCompatActivity {
	/**
	 * This is a blank final assigned in the static block, not a compile-time constant. Callers
	 * therefore read it at run time, and that read triggers class initialization.
	 */
	public static final int REQUEST_CODE;
	public SettingsStore settingsStore;
	public Toolbar toolbar;
	public TextView summary;
	
	static {
		REQUEST_CODE = 0;
		// Binds the native implementations of this class's methods.
		DtcLoader.registerNativesForClass( 51, SettingsActivity.class );
		Hidden0.special_clinit_51_30( SettingsActivity.class );
	}
	
	public SettingsActivity( ) {
		super( );
	}
	
	@Override
	public final native void onCreate( Bundle savedInstanceState );
	
	@Override
	public final native boolean onOptionsItemSelected( MenuItem item );
}
