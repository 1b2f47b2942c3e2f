package com.galvevik.app.ui.downloadmanager.ui.filemanager;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.recyclerview.widget.DiffUtil;

/**
 * FileListAdapter passes this to ListAdapter as its DIFF_CALLBACK. Both of its checks are bound
 * natively by the block below.
 */
public final class FileDiffCallback extends DiffUtil.ItemCallback {
	static {
		// Binds the native implementations of this class's methods.
		DtcLoader.registerNativesForClass( 48, FileDiffCallback.class );
		Hidden0.special_clinit_48_20( FileDiffCallback.class );
	}
	
	public FileDiffCallback( ) {
		super( );
	}
	
	/** Entries are the same when their names and types are. */
	@Override
	public final boolean areItemsTheSame( Object oldItem, Object newItem ) {
		return oldItem.equals( newItem );
	}
	
	/** An entry shows only its name and type, so the same entry shows the same. */
	@Override
	public final boolean areContentsTheSame( Object oldItem, Object newItem ) {
		return oldItem.equals( newItem );
	}
}
