/*
 * Turns a pick in a genre spinner into a request for page 1 of that genre's movies, using the
 * owner player's API service and session API key. The response goes to a FirstSpinnerSubscriber,
 * wrapped in SpinnerSubscriberWrapper, which also receives the picked position.
 */
package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import credits.CastMember;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

import android.view.View;
import android.widget.AdapterView;

import app.player.callbacks.GenreListCallback;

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
    /** Loads the first page of the movies of the genre picked; the subscriber shows them. */
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Items in the spinner must be CastMember, since any other type fails this cast.
        Integer genre = Integer.valueOf(((CastMember) parent.getItemAtPosition(position)).getId());
        String code = owner.player.session.getSettings().apiKey;
        // The page is fixed at 1 here, and the subscriber supplies later page numbers itself.
        owner.player.accountHelper.apiService.getMoviesGenreShow(genre, code, 1)
                .subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SpinnerSubscriberWrapper(new FirstSpinnerSubscriber(this, position)));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
    
    public final GenreListCallback owner;
 
}
