/*
 * Dagger factory for StreamingDetailViewModel. Each get call reads an AppComponent and an
 * AppSession and builds a new view model. The constructor dereferences appComponent.source
 * immediately to build favoriteState, so the component provider must not yield null.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AppComponent;

import df.AppSession;

public final class StreamingDetailViewModel_Factory implements Factory {
    public final Provider<AppComponent> repositoryProvider;
    public final Provider<AppSession> preferencesProvider;

    static {
        // Runs once, at class initialization.
        DtcLoader.registerNativesForClass(200, StreamingDetailViewModel_Factory.class);
        Hidden0.special_clinit_200_20(StreamingDetailViewModel_Factory.class);
    }

    public StreamingDetailViewModel_Factory(Provider<AppComponent> repositoryProvider, Provider<AppSession> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new StreamingDetailViewModel(repositoryProvider.get(), preferencesProvider.get());
    }
}
