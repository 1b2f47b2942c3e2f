package com.galvevik.app.ui.downloadmanager.ui.settings;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Both lifecycle methods are final native. They are bound when the class is first initialized,
 * which happens before Android creates an instance and calls them.
 */
public class PreferenceActivity extends AppCompatActivity {
	public Toolbar toolbar;
	
	static {
		// Binds the native implementations of this class's methods.
		DtcLoader.registerNativesForClass( 50, PreferenceActivity.class );
		Hidden0.special_clinit_50_30( PreferenceActivity.class );
	}
	
	public PreferenceActivity( ) {
		super( );
	}
	
	@Override
	public final native void onCreate( Bundle savedInstanceState );
	
	@Override
	public final native boolean onOptionsItemSelected( MenuItem item );
}
