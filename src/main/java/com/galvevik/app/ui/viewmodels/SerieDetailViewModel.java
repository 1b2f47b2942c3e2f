package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import seasons.SeasonData;

import app.ui.callbacks.DownloadRequestState;
import media.MediaItem2;

import com.applovin.exoplayer2.a.k0_2;

import li.AndroidSchedulers;

import ni.a_2;

import app.data.reports.ReportResponse;

import repository.AppComponent;

import scheduling.IoScheduler;

import series.SeriesSeasons;

import df.AppSession;

/**
 * serieState, seasonsState, episodesState and linksState are created at declaration, before the
 * constructor body. selectedState is created inside the constructor.
 */
public class SerieDetailViewModel extends ViewModel {
    public final a_2 disposables = new a_2();

    // === State ===
    public final MutableLiveData<MediaItem2> serieState = new MutableLiveData<>();
    public final MutableLiveData<SeriesSeasons> seasonsState = new MutableLiveData<>();
    public final MutableLiveData<ReportResponse> episodesState = new MutableLiveData<>();
    public final MutableLiveData<SeasonData> linksState = new MutableLiveData<>();
    public final MutableLiveData<SeasonData> selectedState;
    public final AppComponent repository;
    public final AppSession detailPreferences;

    /** The series' related titles (linksState), under the name the details screen reads. */
    public final MutableLiveData<SeasonData> seasons = linksState;
    /** The TMDB cast of the series (seasonsState), under the name the details screen reads. */
    public final MutableLiveData<SeriesSeasons> imdbSeasons = seasonsState;
    /** The series' comments. */
    public final MutableLiveData<SeasonData> comments = new MutableLiveData<>();
    /** The settings, as detailPreferences. */
    public final AppSession settingsManager;

    // native method bodies are registered at class load
    static {
        DtcLoader.registerNativesForClass(195, SerieDetailViewModel.class);
        Hidden0.special_clinit_195_60(SerieDetailViewModel.class);
    }

    /**
     * Both dependencies are stored without null checks.
     */
    public SerieDetailViewModel(AppComponent repository, AppSession detailPreferences) {
        new MutableLiveData<>();
        selectedState = new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.detailPreferences = detailPreferences;
        this.settingsManager = detailPreferences;
    }

    /**
     * Static, so the view model it acts on is an explicit argument.
     * A failed request is logged; the state it was for keeps its value.
     */
    public static void b(SerieDetailViewModel viewModel, Throwable throwable) {
        Log.e("SerieDetailViewModel", "Request failed", throwable);
    }

    /** Same as b. */
    public static void onLoadError(SerieDetailViewModel viewModel, Throwable throwable) {
        b(viewModel, throwable);
    }

    /** Same as b. */
    public static void handleError(SerieDetailViewModel viewModel, Throwable throwable) {
        b(viewModel, throwable);
    }

    /**
     * seasonNumber is a primitive int, so unlike the string taken by d, it can never be null.
     * Loads the season with this id (series/season/{id}/{code}) into selectedState, where the
     * season download picks it up.
     */
    public final void c(int seasonNumber) {
        disposables.add(repository.apiService
                .getSeriesSeason(String.valueOf(seasonNumber), detailPreferences.getSettings().apiKey)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectedState::setValue, new k0_2(this, 19), () -> {
                }));
    }

    /** Same as c. */
    public final void loadSeason(int seasonNumber) {
        c(seasonNumber);
    }

    /** Loads the series with this id (series/show/{id}/{code}) into serieState. */
    public final void d(String seasonIdentifier) {
        disposables.add(repository.apiService
                .getSeriesDetail(seasonIdentifier, detailPreferences.getSettings().apiKey)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serieState::setValue, new k0_2(this, 19), () -> {
                }));
    }

    /**
     * Nothing in the app calls this, and nothing tells what it does with the request: it does
     * nothing.
     */
    public final void e(DownloadRequestState link) {
    }

    /** Loads the comments on the series with this id (media/series/detail/comments) into comments. */
    public final void loadComments(int serieId) {
        disposables.add(repository.apiService
                .getSeriesDetailComments(serieId, detailPreferences.getSettings().apiKey)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments::setValue, new k0_2(this, 19), () -> {
                }));
    }

    /** After the user rated the series with this id: its details, with the new average, are loaded again. */
    public final void markReviewed(String serieId) {
        d(serieId);
    }

    /** Sends the user's report on the series (POST report/{code}) into episodesState. */
    public final void report(String title, String message) {
        disposables.add(repository.apiService
                .reportContent(detailPreferences.getSettings().apiKey, title, message)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(episodesState::setValue, new k0_2(this, 19), () -> {
                }));
    }

    // === Lifecycle ===
    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }
}
