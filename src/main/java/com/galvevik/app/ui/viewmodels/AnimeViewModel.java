package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import series.SeriesSeasons;

import df.AppSession;

import app.data.reports.ReportResponse;

import ni.a_2;

import app.ui.callbacks.CallbackDispatcher;
import com.applovin.exoplayer2.h.l0_2;

import li.AndroidSchedulers;

import repository.AppComponent;
import repository.Preferences;

import scheduling.IoScheduler;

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

    /** The season id the episodes tab pages (the same LiveData as title). */
    public final MutableLiveData<String> seasonNumber;
    /** The comments of the anime, as loaded by c (the same LiveData as related). */
    public final MutableLiveData<SeasonData> commentsLiveData;
    /** The answer to a report sent from the details screen. */
    public final MutableLiveData<ReportResponse> commentResponse = new MutableLiveData<>();
    /** The app's backend calls (the same repository as api). */
    public final AppComponent mediaRepository;
    /** The running requests (the same container as disposables). */
    public final a_2 compositeDisposable;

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
        seasonNumber = title;
        commentsLiveData = related;
        mediaRepository = api;
        compositeDisposable = disposables;
    }

    /* ─── Methods ─── */

    /**
     * Loads the anime with this id (GET animes/show/{id}/{code}) into anime; an error goes to b.
     */
    public final void d(String slug) {
        disposables.add(api.requestInterface.getAnimeDetail(slug, session.getSettings().apiKey)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(anime::setValue, new CallbackDispatcher(this, 18), () -> {
                }));
    }

    /**
     * Loads the comments of the anime with this id (GET media/animes/detail/comments/{id}/{code})
     * into related, read as commentsLiveData; an error goes to b.
     */
    public final void c(int episodeId) {
        disposables.add(api.requestInterface.getAnimeDetailComments(episodeId, session.getSettings().apiKey)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(related::setValue, new l0_2(this, 13), () -> {
                }));
    }

    /** Same as c. */
    public final void loadComments(int episodeId) {
        c(episodeId);
    }

    /** A failed request: it is logged, and no value is set. */
    public static void b(AnimeViewModel vm, Throwable error) {
        Log.e("AnimeViewModel", "Request failed", error);
    }

    /** Same as b. */
    public static void handleError(AnimeViewModel vm, Throwable error) {
        b(vm, error);
    }

    /** Same as b. */
    public static void onLoadError(AnimeViewModel vm, Throwable error) {
        b(vm, error);
    }

    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }
}
