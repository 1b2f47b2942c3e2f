/*
 * Dagger factory for SerieDetailViewModel. Each get call reads an AppComponent and an AppSession
 * and builds a new view model. The AppSession becomes both detailPreferences and settingsManager,
 * and its API key is sent with the detail, season, comment and report requests.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AppComponent;

import df.AppSession;

public final class SerieDetailViewModel_Factory implements Factory {
    public final Provider<AppComponent> repositoryProvider;
    public final Provider<AppSession> preferencesProvider;

    static {
        // Runs once, at class initialization.
        DtcLoader.registerNativesForClass(196, SerieDetailViewModel_Factory.class);
        Hidden0.special_clinit_196_20(SerieDetailViewModel_Factory.class);
    }

    public SerieDetailViewModel_Factory(Provider<AppComponent> repositoryProvider, Provider<AppSession> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new SerieDetailViewModel(repositoryProvider.get(), preferencesProvider.get());
    }
}
