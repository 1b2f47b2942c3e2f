package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import com.galvevik.app.R;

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
    /** Shows the first page of the genre's titles (the next ones load as the list scrolls). */
    public final void b(Object e) {
        EasyPlexMainPlayer player = listener.owner.player;
        Integer genre = Integer.valueOf(((CastMember) listener.owner.player.binding.genreSpinner.getItemAtPosition(index)).getId());
        String code = player.session.getSettings().apiKey;
        player.errorController.showGenre((GenreMediaResponse) e, page -> player.accountHelper.apiService.getMoviesGenreShow(genre, code, page));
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
