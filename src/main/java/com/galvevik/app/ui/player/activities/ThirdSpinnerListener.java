/*
 * Turns a pick in a genre spinner into a request for page 1 of that genre's anime, using the owner
 * player's API service and session API key. The response goes to a ThirdSpinnerSubscriber, wrapped
 * in ThirdSpinnerSubscriberWrapper, which also gets the picked position.
 */
package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import credits.CastMember;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

import android.view.View;
import android.widget.AdapterView;

import app.player.callbacks.ThirdSpinnerOwner;

public final class ThirdSpinnerListener implements AdapterView.OnItemSelectedListener
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(111, ThirdSpinnerListener.class);
        Hidden0.special_clinit_111_30(ThirdSpinnerListener.class);
    }

    public ThirdSpinnerListener(ThirdSpinnerOwner owner) {
        this.owner = owner;  
    }

    
    @Override
    /** Loads the first page of the animes of the genre picked; the subscriber shows them. */
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Items in the spinner must be CastMember, since any other type fails this cast.
        Integer genre = Integer.valueOf(((CastMember) parent.getItemAtPosition(position)).getId());
        String code = owner.player.session.getSettings().apiKey;
        // Only page 1 is requested here, and the subscriber builds later pages from the same genre
        // and key.
        owner.player.accountHelper.apiService.getGenreAnimePlayer(genre, code, 1)
                .subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThirdSpinnerSubscriberWrapper(new ThirdSpinnerSubscriber(this, position)));
    }

     @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    public final ThirdSpinnerOwner owner;
  }
