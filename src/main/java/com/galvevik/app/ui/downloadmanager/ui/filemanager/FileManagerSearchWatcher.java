package com.galvevik.app.ui.downloadmanager.ui.filemanager;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * For each edit Android calls beforeTextChanged, then onTextChanged, then afterTextChanged.
 * Changing the Editable inside afterTextChanged sends all three again.
 */
public final class FileManagerSearchWatcher implements TextWatcher {
	public final FileManagerDialog dialog;
	
	static {
		// Binds the native implementations of this class's methods.
		DtcLoader.registerNativesForClass( 45, FileManagerSearchWatcher.class );
		Hidden0.special_clinit_45_40( FileManagerSearchWatcher.class );
	}
	
	public FileManagerSearchWatcher( FileManagerDialog dialog ) {
		super( );
		this.dialog = dialog;
	}
	
	@Override
	public final void beforeTextChanged( CharSequence s, int start, int count, int after ) {
	}
	
	@Override
	public final void onTextChanged( CharSequence s, int start, int before, int count ) {
	}
	
	/** The search text filters the entries of the folder by name. */
	@Override
	public final void afterTextChanged( Editable s ) {
		dialog.viewModel.setFilter( s.toString( ) );
	}
}
