package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import seasons.SeasonData;

import media.DownloadRequestState;
import media.MediaItem2;

import ni.a_2;

import app.data.reports.ReportResponse;

import repository.AppComponent;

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
    }

    /**
     * Static, so the view model it acts on is an explicit argument.
     */
    public static native void b(SerieDetailViewModel viewModel, Throwable throwable);

    /**
     * seasonNumber is a primitive int, so unlike the string taken by d, it can never be null.
     */
    public final native void c(int seasonNumber);

    public final native void d(String seasonIdentifier);

    public final native void e(DownloadRequestState link);

    // === Lifecycle ===
    @Override
    public final native void onCleared();
}
