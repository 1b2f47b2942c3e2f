/*
 * Turns a pick in the player's genre spinner into one request for that genre's streaming category,
 * using the player's API service and session API key. The response passes to a
 * PlayerSpinnerSubscriber along with the picked position.
 */
package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import credits.CastMember;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

import android.view.View;
import android.widget.AdapterView;

public final class PlayerSpinnerListener implements AdapterView.OnItemSelectedListener
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(108, PlayerSpinnerListener.class);
        Hidden0.special_clinit_108_30(PlayerSpinnerListener.class);
    }

    public PlayerSpinnerListener(EasyPlexMainPlayer player) {
		

        this.player = player;
        
    }

     @Override
    /** Loads the first page of the channels of the genre picked; the subscriber shows them. */
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner items must be CastMember, and the member id becomes the category id sent to the
        // API.
        Integer genre = Integer.valueOf(((CastMember) parent.getItemAtPosition(position)).getId());
        String code = player.session.getSettings().apiKey;
        // Unlike the other genre spinners, this call takes no page number.
        player.accountHelper.apiService.getStreamingCategory(genre, code)
                .subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayerSpinnerSubscriber(this, position));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

	 public final EasyPlexMainPlayer player;
}
