package com.galvevik.app.ui.downloadmanager.ui.filemanager;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

public final class FileManagerDialogIndexes {
	/**
	 * Null is not a compile-time constant, so reading this field first runs the class initializer
	 * below.
	 */
	public static final int[] indexes = null;
	
	static {
		// Binds the native implementations of this class's methods.
		DtcLoader.registerNativesForClass( 46, FileManagerDialogIndexes.class );
		Hidden0.special_clinit_46_00( FileManagerDialogIndexes.class );
	}
}
