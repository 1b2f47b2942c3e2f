package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cd.SeriesInfo;
import series.SeriesSeasons;

import df.AppSession;

import app.downloads.DownloadProgress;

import app.data.reports.ReportResponse;

import ni.a_2;

import repository.AppComponent;

import x4.a0_2;

import media.MediaItem2;

import seasons.SeasonData;

public class MovieDetailViewModel extends ViewModel {

    public final AppComponent api;
    public final AppSession session;

    public final a_2 disposables = new a_2();
    public final MutableLiveData<MediaItem2> movie = new MutableLiveData<>();
    public final MutableLiveData<SeriesSeasons> cast = new MutableLiveData<>();
    public final MutableLiveData<SeriesSeasons> reviews = new MutableLiveData<>();
    public final MutableLiveData<SeasonData> videos = new MutableLiveData<>();
    /**
     * Several fields share a value type: cast and reviews, videos and comments, trailerUrl and
     * shareUrl. Posting to the wrong one of a pair still compiles.
     */
    public final MutableLiveData<ReportResponse> seasons;
    public final MutableLiveData<DownloadProgress> ratings;
    public final MutableLiveData<String> trailerUrl;

    public final MutableLiveData<SeriesInfo> watchlist;
    public final MutableLiveData<String> shareUrl;

    public final a0_2.b_2 pagingConfig;
    public final MutableLiveData<SeasonData> comments;

    static {
        DtcLoader.registerNativesForClass(183, MovieDetailViewModel.class);
        Hidden0.special_clinit_183_70(MovieDetailViewModel.class);
    }

    /* ─── Constructors ─── */

    public MovieDetailViewModel(AppComponent api, AppSession session) {
        new MutableLiveData<>();
        seasons = new MutableLiveData<>();
        ratings = new MutableLiveData<>();
        trailerUrl = new MutableLiveData<>();
        watchlist = new MutableLiveData<>();
        shareUrl = new MutableLiveData<>();
        comments = new MutableLiveData<>();
        a0_2.b_2.a_2 configBuilder = new a0_2.b_2.a_2();
        // d is true here, unlike AnimeViewModel's config. b and c are 12 and are set after b(12),
        // so they replace anything that call stored.
        configBuilder.d = true;
        configBuilder.b(12);
        configBuilder.b = 12;
        configBuilder.c = 12;
        pagingConfig = configBuilder.a();
        this.api = api;
        this.session = session;
    }

    /* ─── Methods ─── */

    public final native void c(int movieId);

    public final native void d(String videoId);

    public final native void e(int movieId);

    public final native void f(MediaItem2 item);

    @Override
    public final native void onCleared();

    public static native void b(MovieDetailViewModel vm, Throwable error);
}
