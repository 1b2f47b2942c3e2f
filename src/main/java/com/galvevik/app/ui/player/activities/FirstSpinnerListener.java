package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;
import android.widget.AdapterView;

import app.player.callbacks.GenreListCallback;

/**
 * onItemSelected receives a zero-based adapter position; onNothingSelected fires when the
 * selection disappears, for example when the adapter becomes empty.
 */
public final class FirstSpinnerListener implements AdapterView.OnItemSelectedListener
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(103, FirstSpinnerListener.class);
        Hidden0.special_clinit_103_30(FirstSpinnerListener.class);
    }

    public FirstSpinnerListener(GenreListCallback owner) {
        this.owner = owner;  
    }

    @Override
    public final native void onItemSelected(AdapterView<?> parent, View view, int position, long id) ;

    @Override
    public final native void onNothingSelected(AdapterView<?> parent) ;
    
    public final GenreListCallback owner;
 
}
