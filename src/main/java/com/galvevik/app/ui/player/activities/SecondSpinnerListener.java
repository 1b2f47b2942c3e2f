package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;
import android.widget.AdapterView;

import app.player.callbacks.GenreListLoadCallback;

/**
 * A spinner calls onItemSelected when its first selection is set during layout as well as on user
 * choice; position is zero-based.
 */
public final class SecondSpinnerListener implements AdapterView.OnItemSelectedListener
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(106, SecondSpinnerListener.class);
        Hidden0.special_clinit_106_30(SecondSpinnerListener.class);
    }

     public SecondSpinnerListener(GenreListLoadCallback owner) {
		 this.owner = owner;
	}

    @Override
    public final native void onItemSelected(AdapterView<?> parent, View view, int position, long id) ;

    @Override
    public final native void onNothingSelected(AdapterView<?> parent) ;
	
	public final GenreListLoadCallback owner;

}
