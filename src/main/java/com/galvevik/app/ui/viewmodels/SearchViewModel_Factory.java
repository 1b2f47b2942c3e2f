/*
 * Dagger factory for SearchViewModel. Each get call takes an AppComponent from repositoryProvider
 * and builds a new view model, which stores that one object as both repository and
 * mediaRepository.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AppComponent;

public final class SearchViewModel_Factory implements Factory {
    public final Provider<AppComponent> repositoryProvider;

    static {
        // Runs once, at class initialization.
        DtcLoader.registerNativesForClass(194, SearchViewModel_Factory.class);
        Hidden0.special_clinit_194_20(SearchViewModel_Factory.class);
    }

    public SearchViewModel_Factory(Provider<AppComponent> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new SearchViewModel(repositoryProvider.get());
    }
}
