/*
 * Builds a MoviesListViewModel for dependency injection, reading the backend component and the
 * preferences provider on each get() call. The preferences matter only at construction: the view
 * model reads its search query from them once, so a query changed later reaches only a view model
 * built afterwards.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import df.AdapterConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AppComponent;

public final class MoviesListViewModel_Factory implements Factory {

    public final Provider<AppComponent> apiProvider;
    public final Provider<AdapterConfig> prefsProvider;
    public final Provider<AdapterConfig> cacheProvider;

    static {
        DtcLoader.registerNativesForClass(186, MoviesListViewModel_Factory.class);
        Hidden0.special_clinit_186_20(MoviesListViewModel_Factory.class);
    }

    /* ─── Constructors ─── */

    public MoviesListViewModel_Factory(Provider<AppComponent> apiProvider, Provider<AdapterConfig> prefsProvider, Provider<AdapterConfig> cacheProvider) {
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
        this.cacheProvider = cacheProvider;
    }

    /* ─── Methods ─── */

    @Override
    public final Object get() {
        return new MoviesListViewModel(apiProvider.get(), prefsProvider.get());
    }
}
