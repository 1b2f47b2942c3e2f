package com.galvevik.app.ui.downloadmanager.ui.filemanager;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;

import databinding.FileManagerDialogBinding;
import events.EventGroup;
import files.FileRepository;
import storage.FileStore;
import viewmodel.FileManagerViewModel;

/**
 * Screen built around the file list. It implements the row listener so it can be handed to
 * FileListAdapter. Its lifecycle and menu methods are final native, so a subclass cannot override
 * them.
 */
public class FileManagerDialog extends AppCompatActivity implements FileListAdapter.FileItemViewHolder.FileItemListener {
	/**
	 * This is a blank final set in the static block, so it is not a compile-time constant. Callers
	 * read it at run time, and that first read runs the class initializer, which binds the
	 * natives.
	 */
	public static final int REQUEST_CODE;
	public final EventGroup events = new EventGroup( );
	public SharedPreferences preferences;
	public FileManagerViewModel viewModel;
	public FileListAdapter adapter;
	public FileStore fileStore;
	public FileRepository.FileSource fileSource;
	public FileManagerDialogBinding binding;
	public FileRepository fileRepository;
	public LinearLayoutManager layoutManager;
	public Parcelable recyclerState;
	
	static {
		REQUEST_CODE = 0;
		// Binds the native implementations of this class's methods.
		DtcLoader.registerNativesForClass( 47, FileManagerDialog.class );
		Hidden0.special_clinit_47_170( FileManagerDialog.class );
	}
	
	public FileManagerDialog( ) {
		super( );
	}
	
	@Override
	public final native void onCreate( Bundle savedInstanceState );
	
	@Override
	public final native void onStart( );
	
	@Override
	public final native void onSaveInstanceState( Bundle outState );
	
	/**
	 * Android calls this after onStart, and only when saved state exists, so it pairs with
	 * onSaveInstanceState.
	 */
	@Override
	public final native void onRestoreInstanceState( Bundle savedInstanceState );
	
	@Override
	public final native boolean onCreateOptionsMenu( Menu menu );
	
	@Override
	public final native boolean onPrepareOptionsMenu( Menu menu );
	
	@Override
	public final native boolean onOptionsItemSelected( MenuItem item );
	
	@Override
	public final native void onResume( );
	
	@Override
	public final native void onStop( );
	
	@Override
	public final native void onBackPressed( );
	
	@Override
	public final native void onActivityResult( int requestCode, int resultCode, Intent data );
	
	public final native boolean n( );
	
	public final native void p( );
	
	public final native void r( IOException e );
	
	public final native void o( boolean loading );
	
	public final native void q( );
}
