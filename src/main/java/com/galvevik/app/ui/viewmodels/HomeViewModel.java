package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.suggestions.SuggestionResponse;

import df.AppSession;

import li.AndroidSchedulers;

import ni.a_2;

import repository.AppComponent;

import scheduling.IoScheduler;

import seasons.SeasonData;

/**
 * This is the only view model here without a paging config. Its two LiveData fields are created
 * inline, so they exist before the constructor body runs.
 */
public class HomeViewModel extends ViewModel {

    public final AppComponent api;
    public final AppSession session;

    public final a_2 disposables = new a_2();

    public final MutableLiveData<SuggestionResponse> featured = new MutableLiveData<>();
    public final MutableLiveData<SeasonData> banners = new MutableLiveData<>();

    static {
        DtcLoader.registerNativesForClass(179, HomeViewModel.class);
        Hidden0.special_clinit_179_40(HomeViewModel.class);
    }

    public HomeViewModel(AppComponent api, AppSession session) {
        this.api = api;
        this.session = session;
    }

    /* ─── Methods ─── */

    /**
     * Sends the user's suggestion to the operator (POST suggest/{code}): title is the sender,
     * genreId the message. The answer goes to featured; an error goes to b.
     */
    public final void c(String title, String genreId) {
        // The answer to an earlier suggestion must not reach the observer of this one.
        featured.setValue(null);
        disposables.add(api.requestInterface
                .sendSuggestion(session.getSettings().getApiToken(), title, genreId)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(featured::setValue, error -> b(this, error), () -> {
                }));
    }

    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }

    /** A failed request: it is logged, and no value is set. */
    public static void b(HomeViewModel vm, Throwable error) {
        Log.e("HomeViewModel", "Request failed", error);
    }
}
