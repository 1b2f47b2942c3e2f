package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import seasons.SeasonData;

import ni.a_2;

import repository.AppComponent;

/**
 * repository is assigned before results, and both are final, so neither can be replaced after
 * construction.
 */
public class SearchViewModel extends ViewModel {
    public final a_2 disposables = new a_2();
    public final AppComponent repository;
    // current search results
    public final MutableLiveData<SeasonData> results;

    // native method bodies are registered at class load
    static {
        DtcLoader.registerNativesForClass(193, SearchViewModel.class);
        Hidden0.special_clinit_193_30(SearchViewModel.class);
    }

    public SearchViewModel(AppComponent repository) {
        this.repository = repository;
        results = new MutableLiveData<>();
    }

    public final native void b();

    @Override
    public final native void onCleared();
}
