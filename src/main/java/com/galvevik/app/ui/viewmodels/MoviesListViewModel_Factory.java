package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import df.AdapterConfig;

import gj.a_2;

import ih.d_2;

import repository.AppComponent;

/**
 * prefsProvider and cacheProvider have the same type, so swapping them in the constructor call
 * still compiles. MoviesListViewModel takes only one AdapterConfig.
 */
public final class MoviesListViewModel_Factory implements d_2 {

    public final a_2<AppComponent> apiProvider;
    public final a_2<AdapterConfig> prefsProvider;
    public final a_2<AdapterConfig> cacheProvider;

    static {
        DtcLoader.registerNativesForClass(186, MoviesListViewModel_Factory.class);
        Hidden0.special_clinit_186_20(MoviesListViewModel_Factory.class);
    }

    /* ─── Constructors ─── */

    public MoviesListViewModel_Factory(a_2<AppComponent> apiProvider, a_2<AdapterConfig> prefsProvider, a_2<AdapterConfig> cacheProvider) {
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
