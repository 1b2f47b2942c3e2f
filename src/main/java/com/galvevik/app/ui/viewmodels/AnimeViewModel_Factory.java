/*
 * Builds an AnimeViewModel for dependency injection. Each get() call reads the three providers
 * afresh, so every call returns a new view model wired to whatever preferences, backend component
 * and session the providers give at that moment. The factory keeps no other state and starts no
 * requests itself.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import df.AppSession;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AppComponent;
import repository.Preferences;

public final class AnimeViewModel_Factory implements Factory {

    public final Provider<Preferences> repositoryProvider;
    public final Provider<AppComponent> apiProvider;
    public final Provider<AppSession> sessionProvider;

    static {
        DtcLoader.registerNativesForClass(174, AnimeViewModel_Factory.class);
        Hidden0.special_clinit_174_20(AnimeViewModel_Factory.class);
    }

    /* ─── Constructors ─── */

    public AnimeViewModel_Factory(Provider<Preferences> repositoryProvider, Provider<AppComponent> apiProvider, Provider<AppSession> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    /* ─── Methods ─── */

    @Override
    public final Object get() {
        // The provider order matches the view model constructor: preferences, then backend
        // component, then session.
        return new AnimeViewModel(repositoryProvider.get(), apiProvider.get(), sessionProvider.get());
    }
}
