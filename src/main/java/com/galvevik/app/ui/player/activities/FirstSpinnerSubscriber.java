package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.galvevik.app.R;

import app.observers.LiveDataObserver;
import app.player.adapters.GenrePageSource;

import credits.CastMember;

import genres.GenreMediaResponse;

public final class FirstSpinnerSubscriber implements mi.j_2
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(102, FirstSpinnerSubscriber.class);
        Hidden0.special_clinit_102_50(FirstSpinnerSubscriber.class);
    }

    /**
     * index is copied by value, so it keeps the position passed here even if the spinner selection
     * later changes.
     */
    public FirstSpinnerSubscriber(FirstSpinnerListener listener, int index) {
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
     * player's list (LiveDataObserver kind 11).
     */
    public final void b(Object e) {
        EasyPlexMainPlayer player = listener.owner.player;
        Integer genre = Integer.valueOf(((CastMember) listener.owner.player.binding.genreSpinner.getItemAtPosition(index)).getId());
        String code = player.session.getSettings().apiKey;
        new MutableLiveData<>(GenrePageSource.list((GenreMediaResponse) e, page -> player.accountHelper.apiService.getMoviesGenreShow(genre, code, page)))
                .observe(player, new LiveDataObserver(new SpinnerSubscriberWrapper(this), 11));
    }

    @Override
    public final void onError(Throwable e) {
        Toast.makeText(listener.owner.player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    public final FirstSpinnerListener listener;
    public final int index;
}
