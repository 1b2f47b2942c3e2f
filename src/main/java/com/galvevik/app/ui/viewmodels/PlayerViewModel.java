package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui.callbacks.CallbackDispatcher;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

import seasons.SeasonData;

import genres.GenreResponse;

import media.MediaItem2;

import ni.a_2;

import repository.AppComponent;
import repository.Preferences;

import items.SeasonItem;

import episodes.StreamLink;

/**
 * playerState and sourcesState are created at declaration, so they exist before the constructor
 * body runs.
 */
public class PlayerViewModel extends ViewModel {
    public final a_2 disposables = new a_2();
    /**
     * Each MutableLiveData starts with no value, so getValue() returns null until something is
     * set.
     */
    public final MutableLiveData<SeasonData> playerState = new MutableLiveData<>();
    public final MutableLiveData<MediaItem2> sourcesState = new MutableLiveData<>();
    public final MutableLiveData<SeasonItem> seriesState;
    public final MutableLiveData<StreamLink> episodeState;
    public final MutableLiveData<GenreResponse> linkState;
    public final AppComponent repository;
    public final Preferences preferences;

    // native method bodies are registered at class load
    static {
        DtcLoader.registerNativesForClass(189, PlayerViewModel.class);
        Hidden0.special_clinit_189_40(PlayerViewModel.class);
    }

    /**
     * Neither argument is checked. A null repository or preferences is stored and fails only where
     * it is later used.
     */
    public PlayerViewModel(AppComponent repository, Preferences preferences) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        seriesState = new MutableLiveData<>();
        episodeState = new MutableLiveData<>();
        linkState = new MutableLiveData<>();
        this.repository = repository;
        this.preferences = preferences;
    }

    /**
     * Static, so the target view model is passed in explicitly rather than read from this.
     * A failed request: it is logged, and no value is set.
     */
    public static void b(PlayerViewModel viewModel, Throwable throwable) {
        Log.e("PlayerViewModel", "Request failed", throwable);
    }

    /**
     * Loads, for the episode imdbId of a series ("1") or an anime ("anime"), its season with the
     * other episodes into seriesState and its subtitles into episodeState. Other types load
     * nothing.
     */
    public final void c(String mediaType, String imdbId) {
        String code = repository.settingsManager.getSettings().apiKey;
        boolean anime = "anime".equals(mediaType);
        if (!anime && !"1".equals(mediaType)) {
            return;
        }
        disposables.add((anime ? repository.apiService.getAnimeEpisodeByImdb(imdbId, code)
                : repository.apiService.getSeriesEpisodeByImdb(imdbId, code))
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seriesState::setValue, new CallbackDispatcher(this, 20), () -> {
                }));
        disposables.add((anime ? repository.apiService.getAnimeSubtitles(imdbId, code)
                : repository.apiService.getSeriesSubtitles(imdbId, code))
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(episodeState::setValue, new CallbackDispatcher(this, 20), () -> {
                }));
    }

    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }
}
