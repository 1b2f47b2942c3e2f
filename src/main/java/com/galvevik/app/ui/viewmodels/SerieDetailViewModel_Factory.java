package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import gj.a_2;

import ih.d_2;

import repository.AppComponent;

import df.AppSession;

/**
 * preferencesProvider has the AppSession type that SerieDetailViewModel receives as
 * detailPreferences. Both providers are kept unchanged.
 */
public final class SerieDetailViewModel_Factory implements d_2 {
    public final a_2<AppComponent> repositoryProvider;
    public final a_2<AppSession> preferencesProvider;

    static {
        DtcLoader.registerNativesForClass(196, SerieDetailViewModel_Factory.class);
        Hidden0.special_clinit_196_20(SerieDetailViewModel_Factory.class);
    }

    public SerieDetailViewModel_Factory(a_2<AppComponent> repositoryProvider, a_2<AppSession> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new SerieDetailViewModel(repositoryProvider.get(), preferencesProvider.get());
    }
}
