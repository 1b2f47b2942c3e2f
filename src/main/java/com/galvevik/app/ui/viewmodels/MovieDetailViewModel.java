package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import actions.ActionTask;

import api.PagedItemSource;

import genres.GenreMediaResponse;

import app.ui.callbacks.CallbackDispatcher;
import com.applovin.exoplayer2.a.k0_2;

import li.AndroidSchedulers;

import model.MediaSummary;

import repository.MediaRepository;

import retrofit2.Call;

import scheduling.IoScheduler;

import cd.SeriesInfo;
import series.SeriesSeasons;

import df.AppSession;

import app.downloads.DownloadProgress;

import app.data.reports.ReportResponse;

import ni.a_2;

import repository.AppComponent;

import x4.a0_2;

import media.MediaItem2;

import model.CastDetail;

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

    /** The titles' backend and stores, also read as appComponent. */
    public final AppComponent appComponent;
    /** The local list of saved titles. */
    public final MediaRepository mediaRepository;
    /** The running requests, also read as compositeDisposable. */
    public final a_2 compositeDisposable = disposables;
    /** The loaded title, also read as movieDetail. */
    public final MutableLiveData<MediaItem2> movieDetail = movie;
    /** The cast member the cast screen shows (d). */
    public final MutableLiveData<CastDetail> castDetail = new MutableLiveData<>();
    /** The id of the cast member whose filmography is shown; each new id loads its pages. */
    public final MutableLiveData<String> castId = new MutableLiveData<>();
    /** A cast member's links on TMDB (person external ids). */
    public final MutableLiveData<SeriesSeasons> seriesSeasons = new MutableLiveData<>();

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
        this.appComponent = api;
        this.mediaRepository = api.repository;
    }

    /* ─── Methods ─── */

    /**
     * Loads the title with this id from the server (media/detail/{id}/{code}) into movie; a
     * failed request goes to b.
     */
    public final void c(int movieId) {
        disposables.add(api.requestInterface
                .getMediaDetailByTmdb(String.valueOf(movieId), session.getSettings().getApiToken())
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movie::setValue, new CallbackDispatcher(this, 19), () -> {
                }));
    }

    /** Same as c. */
    public final void loadMovie(int movieId) {
        c(movieId);
    }

    /** Loads the cast member with this id (cast/detail/{id}/{code}) into castDetail. */
    public final void d(String videoId) {
        disposables.add(api.requestInterface
                .getCastDetail(videoId, session.getSettings().getApiToken())
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(castDetail::setValue, new k0_2(this, 17), () -> {
                }));
    }

    /**
     * Loads the comments on the title with this id (media/detail/comments/{id}/{code}) into
     * comments.
     */
    public final void e(int movieId) {
        disposables.add(api.requestInterface
                .getMediaComments(movieId, session.getSettings().getApiToken())
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments::setValue, new k0_2(this, 17), () -> {
                }));
    }

    /** Removes the title from the local list, off the main thread. */
    public final void f(MediaItem2 item) {
        MediaSummary saved = new MediaSummary(item.getId(), item.getTmdbId(), item.getPosterPath(),
                item.getTitle());
        disposables.add(new ActionTask(() -> api.favoritesDao.delete(saved))
                .subscribeOn(IoScheduler.IO).subscribe());
    }

    /** Same as f. */
    public final void updateMovie(MediaItem2 item) {
        f(item);
    }

    /**
     * The filmography of the cast member with this id (filmographie/detail/{id}/{code}), loaded
     * page by page as the list scrolls.
     */
    public final LiveData<PagedList<MediaItem2>> filmography(String id) {
        PagedItemSource pages = new PagedItemSource(api.requestInterface, session) {
            @Override
            protected Call<GenreMediaResponse> page(String code, int page) {
                return api.requestInterface.getFilmography(id, code, page);
            }
        };
        return new LivePagedListBuilder<>(pages, pagingConfig.config).build();
    }

    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }

    /** A failed request: it is logged, and no value is set. */
    public static void b(MovieDetailViewModel vm, Throwable error) {
        Log.e("MovieDetailViewModel", "Request failed", error);
    }

    /** Same as b. */
    public static void handleError(MovieDetailViewModel vm, Throwable error) {
        b(vm, error);
    }

    /** Same as b. */
    public static void onLoadError(MovieDetailViewModel vm, Throwable error) {
        b(vm, error);
    }
}
