package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import api.ApiService;

import app.home.clicks.HomeFragment2;
import app.support.UiUtils;

import li.AndroidSchedulers;

import media.MediaItem2;

import model.MediaSummary;

import scheduling.IoScheduler;

import settings.SettingsResponse;

/**
 * One class for several small click actions: c picks the action, d and e hold what it acts on.
 * Kind 1: the share button of the anime screen shares the anime as a text message naming the app
 * and its install link. Kind 2: the confirm button of the home's "clear my list" dialog empties the
 * titles saved on the device and closes the dialog. Kind 8: the play button of the movie screen.
 * Kind 17: the heart of the series screen.
 */
public final class b_2 implements View.OnClickListener {
    public final int c;
    public final Object d;
    public final Object e;

    public b_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 1: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.d;
                MediaItem2 media = (MediaItem2) this.e;
                SettingsResponse settings = activity.userSession.getSettings();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.anime_share_text, media.getName(),
                        settings.getAppName(), "https://media.example/anime/" + media.getId(), settings.getInstallUrl()));
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.anime_share)));
                return;
            }
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) this.d;
                fragment.moviesViewModel.c();
                ((Dialog) this.e).dismiss();
                return;
            }
            case 8: {
                // Plays the movie shown (MovieDetailsActivity.u: the access checks, then the
                // server choice).
                ((MovieDetailsActivity) this.d).u();
                return;
            }
            case 17: {
                // The heart of the series screen: adds the series to My list or takes it off, on
                // the server when favourites are kept online and the user is signed in (the icon
                // follows at once), else on the device.
                SerieDetailsActivity activity = (SerieDetailsActivity) this.d;
                MediaItem2 serie = (MediaItem2) this.e;
                boolean adding;
                if (activity.settingsManager.getSettings().getOnlineFavorites() == 1
                        && activity.tokenManager.getToken().getAccessToken() != null) {
                    adding = !activity.isFavorite;
                    ApiService api = activity.loginViewModel.authRepository.api;
                    activity.loginViewModel.disposables.add((adding
                            ? api.addSerieToFavorites(serie.getId())
                            : api.removeSerieFromFavorites(serie.getId()))
                            .subscribeOn(IoScheduler.IO)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(status -> UiUtils.showMessage(activity, activity.getString(
                                    adding ? R.string.added_mylist : R.string.removed_mylist)),
                                    error -> {
                                        UiUtils.showMessage(activity, error.getMessage());
                                        activity.isFavorite = !adding;
                                        activity.binding.favoriteIcon.setImageResource(adding
                                                ? R.drawable.ic_glyph_regular_heart : R.drawable.ic_glyph_solid_heart);
                                    },
                                    () -> {
                                    }));
                } else {
                    adding = !activity.repository.favoritesDao.isFavorite(Integer.parseInt(serie.getId()));
                    if (adding) {
                        activity.repository.favoritesDao.insert(serie);
                    } else {
                        activity.repository.favoritesDao.delete(new MediaSummary(serie.getId(), null, null, null));
                    }
                    UiUtils.showMessage(activity, activity.getString(
                            adding ? R.string.added_mylist : R.string.removed_mylist));
                }
                activity.isFavorite = adding;
                activity.binding.favoriteIcon.setImageResource(adding
                        ? R.drawable.ic_glyph_solid_heart : R.drawable.ic_glyph_regular_heart);
                return;
            }
            default:
                throw new IllegalStateException("No click action of kind " + this.c);
        }
    }
}
