package com.galvevik.app.ui.downloadmanager.ui.settings;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import com.galvevik.app.R;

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
	
	/**
	 * Shows the list of the download settings' screens (SettingsFragment, which the layout holds),
	 * under the toolbar and the line that names the screen.
	 */
	@Override
	public final void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		settingsStore = new SettingsStore( PreferenceManager.getDefaultSharedPreferences( this ) );
		setContentView( R.layout.activity_download_settings );
		toolbar = findViewById( R.id.toolbar );
		summary = findViewById( R.id.summary );
		setSupportActionBar( toolbar );
		getSupportActionBar( ).setDisplayHomeAsUpEnabled( true );
		setTitle( R.string.download_settings );
	}
	
	/** Up closes the screen. */
	@Override
	public final boolean onOptionsItemSelected( MenuItem item ) {
		if ( item.getItemId( ) == android.R.id.home ) {
			finish( );
			return true;
		}
		return super.onOptionsItemSelected( item );
	}
}
