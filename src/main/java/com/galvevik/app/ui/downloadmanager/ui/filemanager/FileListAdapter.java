/*
 * Feeds a RecyclerView with file entries. A list handed to c goes to ListAdapter.submitList, and
 * ListAdapter compares old and new lists with the shared FileDiffCallback, so only rows that
 * changed are rebound. onCreateViewHolder inflates one row per holder, and onBindViewHolder fills
 * it from the FileItem at that position, with a folder or file icon and a click handler that
 * carries the listener and the item.
 */
package com.galvevik.app.ui.downloadmanager.ui.filemanager;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.paypal.pyplcheckout.ui.feature.home.adapters.e_2;

import filemanager.FileItem;

import java.util.ArrayList;
import java.util.List;

public final class FileListAdapter extends ListAdapter {
	/**
	 * One instance is passed to every adapter's super constructor; it has no fields, so one
	 * instance can serve all adapters.
	 */
	public static final FileDiffCallback DIFF_CALLBACK = new FileDiffCallback();
	public final FileItemViewHolder.FileItemListener listener;
	public final List<String> files;
	public static final com.google.android.exoplayer2.metadata.mp4.a_2 emptyMeta = null;
	
	static {
		// Binds the native implementations of this class's methods.
		DtcLoader.registerNativesForClass( 49, FileListAdapter.class );
		Hidden0.special_clinit_49_00( FileListAdapter.class );
	}
	
	public FileListAdapter( ArrayList files, FileItemViewHolder.FileItemListener listener ) {
		super( DIFF_CALLBACK );
		this.listener = listener;
		this.files = files;
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
		// attachToRoot is false because the RecyclerView attaches the row itself; passing parent
		// still gives the row layout params from it.
		return new FileItemViewHolder( LayoutInflater.from( parent.getContext( ) )
				.inflate( R.layout.item_file, parent, false ) );
	}
	
	/**
	 * Shows the entry's name and icon; a click on it goes to the listener (adapters e_2 kind 4).
	 */
	@Override
	public final void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {
		FileItemViewHolder itemHolder = (FileItemViewHolder) holder;
		// The cast requires every submitted list to hold only FileItem objects; any other element
		// throws ClassCastException here.
		FileItem item = (FileItem) getItem( position );
		itemHolder.fileName.setText( item.name );
		// Only TYPE_DIR gets the folder icon; every other type value falls back to the file icon.
		itemHolder.fileIcon.setImageResource( item.type == FileItem.TYPE_DIR ? R.drawable.ic_folder : R.drawable.ic_file );
		// A new handler is set on each bind, so a recycled row never keeps the click target of the
		// item it showed before.
		itemHolder.itemView.setOnClickListener( new e_2( 4, listener, item ) );
	}
	
	/** Shows the entries. */
	public final void c( List list ) {
		// ListAdapter ignores a second submission of the same list instance, so a changed list
		// must be a new object to be shown.
		submitList( list );
	}
	
	public static final class FileItemViewHolder extends RecyclerView.ViewHolder {
		public static final int VIEW_TYPE;
		public final TextView fileName;
		public final ImageView fileIcon;
		
		static {
			VIEW_TYPE = 0;
		}
		
		public FileItemViewHolder( View view ) {
			super( view );
			// The views are looked up once per holder and kept in fields, so binding does no view
			// searches.
			this.fileName = ((TextView)view.findViewById( R.id.file_name ));
			this.fileIcon = ((ImageView)view.findViewById( R.id.file_icon ));
		}
		
		public interface FileItemListener {
		}
	}
}
