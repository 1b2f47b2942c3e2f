/*
 * Holds state for an upcoming-releases screen: two LiveData that start empty, the app component,
 * the session and an ApiService. UpcomingViewModel_Factory builds it with the constructor's two
 * arguments and only then assigns calendarRepository, so that field is still null while the
 * constructor runs. onCleared disposes whatever subscriptions were added to disposables.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import seasons.SeasonData;

import ni.a_2;

import repository.AppComponent;

import df.AppSession;

import upcoming.UpcomingResponse;

public class UpcomingViewModel extends ViewModel {
    // assigned after construction
    public ApiService calendarRepository;
    public final a_2 disposables = new a_2();
    public final AppComponent appComponent;
    public final AppSession preferences;

    // LiveData for upcoming media list and selected media
    public final MutableLiveData<UpcomingResponse> upcomingState;
    public final MutableLiveData<SeasonData> detailState;

    // native method bodies are registered at class load
    static {
        DtcLoader.registerNativesForClass(203, UpcomingViewModel.class);
        Hidden0.special_clinit_203_20(UpcomingViewModel.class);
    }

    /**
     * calendarRepository is not a constructor argument, which is why that field cannot be final.
     */
    public UpcomingViewModel(AppComponent appComponent, AppSession preferences) {
        this.appComponent = appComponent;
        this.preferences = preferences;
        upcomingState = new MutableLiveData<>();
        detailState = new MutableLiveData<>();
    }

    // === Lifecycle ===
    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }
}
