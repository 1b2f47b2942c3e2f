package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import com.galvevik.app.R;

import mi.ResultObserver;

import ni.Disposable;

/**
 * Same fields as ActivitySubscriber, but with its own methods, so its behaviour can differ.
 */
public final class SecondarySubscriber implements ResultObserver {

    public final AnimeDetailsActivity activity;

    static {
        DtcLoader.registerNativesForClass(11, SecondarySubscriber.class);
        Hidden0.special_clinit_11_50(SecondarySubscriber.class);
    }

    public SecondarySubscriber(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;

    }

    /** The request is kept with the view model's, and ends with them. */
    @Override
    public final void a(Disposable handle) {
        activity.animeViewModel.disposables.add(handle);
    }

    /** The anime was added to the user's list on the server: the heart shows it. */
    @Override
    public final void b(Object result) {
        activity.isFavorite = true;
        activity.viewBinding.favoriteIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
        Toast.makeText(activity, R.string.anime_added_to_list, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    /** The server refused: the message shows and the heart stays as it was. */
    @Override
    public final void onError(Throwable error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
