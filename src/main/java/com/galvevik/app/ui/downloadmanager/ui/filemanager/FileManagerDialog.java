package com.galvevik.app.ui.downloadmanager.ui.filemanager;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.DownloadEngine;
import app.ui.callbacks.CallbackDispatcher;

import com.applovin.exoplayer2.a.f0_2;
import com.applovin.exoplayer2.a.k0_2;
import com.galvevik.app.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import databinding.FileManagerDialogBinding;
import events.EventGroup;
import files.FileRepository;
import storage.FileStore;
import viewmodel.FileManagerViewModel;

/**
 * Screen built around the file list. It implements the row listener so it can be handed to
 * FileListAdapter. Its lifecycle and menu methods are final, so a subclass cannot override them.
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
	
	/**
	 * Builds the screen for the config of its intent (else a folder chooser at the last folder
	 * chosen, or the downloads folder): the toolbar, the search field, the list and its
	 * pull-to-refresh.
	 */
	@Override
	public final void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		FileManagerViewModel.Config config = (FileManagerViewModel.Config) getIntent( )
				.getSerializableExtra( FileManagerViewModel.Config.EXTRA );
		preferences = PreferenceManager.getDefaultSharedPreferences( this );
		if ( config == null ) {
			config = new FileManagerViewModel.Config( FileManagerViewModel.Config.MODE_DIR,
					preferences.getString( getString( R.string.pref_key_file_manager_last_dir ),
							DownloadEngine.downloadsDir( this ).getPath( ) ),
					getString( R.string.choose_folder ) );
		}
		new File( config.path ).mkdirs( );
		fileRepository = new FileRepository( );
		viewModel = new ViewModelProvider( this ).get( FileManagerViewModel.class );
		viewModel.init( config, fileRepository );
		fileSource = viewModel.currentDir;
		fileStore = viewModel.children;
		binding = FileManagerDialogBinding.inflate( getLayoutInflater( ) );
		setContentView( binding.root );
		setSupportActionBar( binding.toolbar );
		setTitle( config.title );
		getSupportActionBar( ).setDisplayHomeAsUpEnabled( true );
		adapter = new FileListAdapter( new ArrayList( ), this );
		layoutManager = new LinearLayoutManager( this );
		binding.fileList.setLayoutManager( layoutManager );
		binding.fileList.setAdapter( adapter );
		binding.swipeRefreshLayout.setOnRefreshListener( new k0_2( this, 9 ) );
		binding.search.addTextChangedListener( new FileManagerSearchWatcher( this ) );
	}
	
	/**
	 * While started, the list follows the entries (CallbackDispatcher kind 8), the refresh
	 * spinner stops when they come (f0_2 kind 10), and the path shown follows the folder.
	 */
	@Override
	public final void onStart( ) {
		super.onStart( );
		events.observe( fileStore, new CallbackDispatcher( adapter, 8 )::accept );
		events.observe( fileStore, new f0_2( this, 10 )::accept );
		events.observe( fileStore, items -> {
			binding.currentPath.setText( fileSource.path );
			if ( recyclerState != null ) {
				layoutManager.onRestoreInstanceState( recyclerState );
				recyclerState = null;
			}
		} );
	}
	
	@Override
	public final void onSaveInstanceState( Bundle outState ) {
		super.onSaveInstanceState( outState );
		outState.putString( "path", fileSource.path );
		outState.putParcelable( "list", layoutManager.onSaveInstanceState( ) );
	}
	
	/**
	 * Android calls this after onStart, and only when saved state exists, so it pairs with
	 * onSaveInstanceState.
	 */
	@Override
	public final void onRestoreInstanceState( Bundle savedInstanceState ) {
		super.onRestoreInstanceState( savedInstanceState );
		recyclerState = savedInstanceState.getParcelable( "list" );
		String path = savedInstanceState.getString( "path" );
		if ( path != null ) {
			fileSource.path = path;
		}
	}
	
	@Override
	public final boolean onCreateOptionsMenu( Menu menu ) {
		getMenuInflater( ).inflate( R.menu.file_manager, menu );
		return true;
	}
	
	/** "Select this folder" shows only when a folder is chosen. */
	@Override
	public final boolean onPrepareOptionsMenu( Menu menu ) {
		menu.findItem( R.id.select_folder_menu )
				.setVisible( viewModel.config.mode == FileManagerViewModel.Config.MODE_DIR );
		return super.onPrepareOptionsMenu( menu );
	}
	
	/** Up leaves without a choice; "Select this folder" returns the folder the manager is in. */
	@Override
	public final boolean onOptionsItemSelected( MenuItem item ) {
		if ( item.getItemId( ) == android.R.id.home ) {
			setResult( RESULT_CANCELED );
			finish( );
			return true;
		}
		if ( item.getItemId( ) == R.id.select_folder_menu ) {
			File dir = new File( fileSource.path );
			if ( !dir.canWrite( ) ) {
				p( );
				return true;
			}
			q( );
			setResult( RESULT_OK, new Intent( ).setData( Uri.fromFile( dir ) ) );
			finish( );
			return true;
		}
		return super.onOptionsItemSelected( item );
	}
	
	/** Lists the folder again: its content may have changed meanwhile. */
	@Override
	public final void onResume( ) {
		super.onResume( );
		o( true );
		fileStore.update( viewModel.listChildren( ) );
	}
	
	@Override
	public final void onStop( ) {
		events.clear( );
		super.onStop( );
	}
	
	/** Back goes up a folder; at the top it leaves without a choice. */
	@Override
	public final void onBackPressed( ) {
		if ( !n( ) ) {
			setResult( RESULT_CANCELED );
			super.onBackPressed( );
		}
	}
	
	/** The manager starts no screen for a result of its own; the base class gets the call. */
	@Override
	public final void onActivityResult( int requestCode, int resultCode, Intent data ) {
		super.onActivityResult( requestCode, resultCode, data );
	}
	
	/** Goes up to the parent folder; false when there is none to read. */
	public final boolean n( ) {
		File parent = new File( fileSource.path ).getParentFile( );
		if ( parent == null || !parent.canRead( ) ) {
			return false;
		}
		viewModel.jumpToDirectory( parent.getPath( ) );
		return true;
	}
	
	/** Tells that the folder or file may not be read. */
	public final void p( ) {
		Snackbar.make( binding.root, R.string.file_manager_permission_denied, Snackbar.LENGTH_SHORT ).show( );
	}
	
	/** Tells of an error of the file system. */
	public final void r( IOException e ) {
		Snackbar.make( binding.root, getString( R.string.file_manager_error, e.getMessage( ) ),
				Snackbar.LENGTH_SHORT ).show( );
	}
	
	/** Shows the refresh spinner while the folder is read. */
	public final void o( boolean loading ) {
		binding.swipeRefreshLayout.setRefreshing( loading );
	}
	
	/** Remembers the folder the choice was made in, for the next time. */
	public final void q( ) {
		preferences.edit( ).putString( getString( R.string.pref_key_file_manager_last_dir ), fileSource.path ).apply( );
	}
}
