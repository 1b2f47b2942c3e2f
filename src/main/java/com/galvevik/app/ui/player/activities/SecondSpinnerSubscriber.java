package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.galvevik.app.R;

import app.player.adapters.GenrePageSource;

import credits.CastMember;

import genres.GenreMediaResponse;

public final class SecondSpinnerSubscriber implements mi.j_2
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(105, SecondSpinnerSubscriber.class);
        Hidden0.special_clinit_105_50(SecondSpinnerSubscriber.class);
    }

    /**
     * index is copied by value, so it keeps the position passed here even if the spinner selection
     * later changes.
     */
    public SecondSpinnerSubscriber(SecondSpinnerListener listener, int index) {
		
    		this.listener = listener;
		this.index = index;
		
    }

   
    @Override
    /** The request is kept with the player's, so it ends with the player. */
    public final void a(ni.b_2 d) {
        listener.owner.player.compositeDisposable.add(d);
    }

    @Override
    /**
     * Shows the genre's titles, the first page and the next ones as the list scrolls, in the
     * player's list (webview a_2 kind 15).
     */
    public final void b(Object e) {
        EasyPlexMainPlayer player = listener.owner.player;
        Integer genre = Integer.valueOf(((CastMember) listener.owner.player.binding.genreSpinner.getItemAtPosition(index)).getId());
        String code = player.session.getSettings().apiKey;
        new MutableLiveData<>(GenrePageSource.list((GenreMediaResponse) e, page -> player.accountHelper.apiService.getSeriesGenrePlayer(genre, code, page)))
                .observe(player, new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(new SecondSpinnerSubscriberWrapper(this), 15));
    }

    @Override
    public final void onError(Throwable e) {
        Toast.makeText(listener.owner.player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
    }


    @Override
    public final void onComplete() {
    }

	 public final SecondSpinnerListener listener;   public final int index;
}
