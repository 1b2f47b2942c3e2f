package com.galvevik.app.ui.downloadmanager.ui.settings;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.galvevik.app.R;

/**
 * Both lifecycle methods are final, so a subclass cannot override them.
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
	
	/**
	 * Shows one settings screen: the fragment class named by the extra "fragment", under the
	 * title of the extra "title".
	 */
	@Override
	public final void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_preference );
		toolbar = findViewById( R.id.toolbar );
		setSupportActionBar( toolbar );
		getSupportActionBar( ).setDisplayHomeAsUpEnabled( true );
		setTitle( getIntent( ).getStringExtra( "title" ) );
		if ( savedInstanceState == null ) {
			Fragment fragment = getSupportFragmentManager( ).getFragmentFactory( )
					.instantiate( getClassLoader( ), getIntent( ).getStringExtra( "fragment" ) );
			getSupportFragmentManager( ).beginTransaction( ).replace( R.id.preference_container, fragment ).commit( );
		}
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
