package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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
     */
    public static native void b(PlayerViewModel viewModel, Throwable throwable);

    public final native void c(String mediaType, String imdbId);

    @Override
    public final native void onCleared();
}
