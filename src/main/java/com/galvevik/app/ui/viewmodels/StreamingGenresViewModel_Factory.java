/*
 * Dagger factory for StreamingGenresViewModel. Each get call takes an AppComponent from
 * repositoryProvider and builds a new view model, whose constructor also builds a paging
 * configuration, so each instance has its own.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AppComponent;

public final class StreamingGenresViewModel_Factory implements Factory {
    public final Provider<AppComponent> repositoryProvider;

    static {
        // Runs once, at class initialization.
        DtcLoader.registerNativesForClass(202, StreamingGenresViewModel_Factory.class);
        Hidden0.special_clinit_202_20(StreamingGenresViewModel_Factory.class);
    }

    public StreamingGenresViewModel_Factory(Provider<AppComponent> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new StreamingGenresViewModel(repositoryProvider.get());
    }
}
