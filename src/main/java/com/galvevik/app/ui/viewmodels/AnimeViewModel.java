package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import series.SeriesSeasons;

import df.AppSession;

import app.data.reports.ReportResponse;

import ni.a_2;

import repository.AppComponent;
import repository.Preferences;

import x4.a0_2;

import media.MediaItem2;

import seasons.SeasonData;

/**
 * The constructor takes repository, then api, then session, the same order as the providers in
 * AnimeViewModel_Factory.
 */
public class AnimeViewModel extends ViewModel {

    public final Preferences repository;
    public final AppComponent api;
    public final AppSession session;

    public final a_2 disposables = new a_2();

    public final MutableLiveData<MediaItem2> anime = new MutableLiveData<>();
    public final MutableLiveData<ReportResponse> episodes = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<SeriesSeasons> details = new MutableLiveData<>();
    public final MutableLiveData<SeasonData> related;
    public final MutableLiveData<SeasonData> favorites;

    public final a0_2.b_2 pagingConfig;

    static {
        // Runs once when the class loads, so it comes before any call to the native methods below.
        DtcLoader.registerNativesForClass(173, AnimeViewModel.class);
        Hidden0.special_clinit_173_50(AnimeViewModel.class);
    }

    public AnimeViewModel(Preferences repository, AppComponent api, AppSession session) {
        new MutableLiveData<>();
        related = new MutableLiveData<>();
        favorites = new MutableLiveData<>();
        new MutableLiveData<>();
        // built but never stored
        a0_2.b_2.a_2 unusedConfigBuilder = new a0_2.b_2.a_2();
        unusedConfigBuilder.d = true;
        unusedConfigBuilder.b(12);
        unusedConfigBuilder.b = 12;
        unusedConfigBuilder.c = 12;
        unusedConfigBuilder.a();
        a0_2.b_2.a_2 configBuilder = new a0_2.b_2.a_2();
        // This config departs from the other view models: d is false, and c is 5 instead of 12.
        configBuilder.d = false;
        configBuilder.b(4);
        // These writes come after b(4), so any value b(4) left in b or c is replaced with 4 and 5.
        configBuilder.b = 4;
        configBuilder.c = 5;
        pagingConfig = configBuilder.a();
        this.repository = repository;
        this.api = api;
        this.session = session;
    }

    /* ─── Methods ─── */

    public final native void d(String slug);

    public final native void c(int episodeId);

    public static native void b(AnimeViewModel vm, Throwable error);

    @Override
    public final native void onCleared();
}
