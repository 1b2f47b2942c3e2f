package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui.callbacks.CallbackDispatcher;

import li.AndroidSchedulers;

import seasons.SeasonData;

import ni.a_2;

import repository.AppComponent;

import scheduling.IoScheduler;

/**
 * repository is assigned before results, and both are final, so neither can be replaced after
 * construction.
 */
public class SearchViewModel extends ViewModel {
    public final a_2 disposables = new a_2();
    public final AppComponent repository;
    /** The same repository, read as mediaRepository by the search screen. */
    public final AppComponent mediaRepository;
    // current search results
    public final MutableLiveData<SeasonData> results;

    // native method bodies are registered at class load
    static {
        DtcLoader.registerNativesForClass(193, SearchViewModel.class);
        Hidden0.special_clinit_193_30(SearchViewModel.class);
    }

    public SearchViewModel(AppComponent repository) {
        this.repository = repository;
        this.mediaRepository = repository;
        results = new MutableLiveData<>();
    }

    /**
     * Loads the titles suggested to the user (media/suggestedcontent/{code}) into results, shown
     * before anything is searched; a failure is only logged.
     */
    public final void b() {
        disposables.add(repository.requestInterface
                .getSuggestedContent(repository.settingsManager.getSettings().getApiToken())
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results::setValue, new CallbackDispatcher(this, 21), () -> {
                }));
    }

    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }
}
