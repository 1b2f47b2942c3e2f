package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import gj.a_2;

import ih.d_2;

import repository.AppComponent;

import df.AppSession;

/**
 * repositoryProvider has the AppComponent type that StreamingDetailViewModel receives as
 * appComponent. Both providers are kept unchanged.
 */
public final class StreamingDetailViewModel_Factory implements d_2 {
    public final a_2<AppComponent> repositoryProvider;
    public final a_2<AppSession> preferencesProvider;

    static {
        DtcLoader.registerNativesForClass(200, StreamingDetailViewModel_Factory.class);
        Hidden0.special_clinit_200_20(StreamingDetailViewModel_Factory.class);
    }

    public StreamingDetailViewModel_Factory(a_2<AppComponent> repositoryProvider, a_2<AppSession> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new StreamingDetailViewModel(repositoryProvider.get(), preferencesProvider.get());
    }
}
