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
public final class TertiarySubscriber implements ResultObserver {

    public final AnimeDetailsActivity activity;

    static {
        DtcLoader.registerNativesForClass(12, TertiarySubscriber.class);
        Hidden0.special_clinit_12_50(TertiarySubscriber.class);
    }

    public TertiarySubscriber(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;

    }

    /** The request is kept with the view model's, and ends with them. */
    @Override
    public final void a(Disposable handle) {
        activity.animeViewModel.disposables.add(handle);
    }

    /** The anime was taken out of the user's list on the server: the heart shows it. */
    @Override
    public final void b(Object result) {
        activity.isFavorite = false;
        activity.viewBinding.favoriteIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
        Toast.makeText(activity, R.string.anime_removed_from_list, Toast.LENGTH_SHORT).show();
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
