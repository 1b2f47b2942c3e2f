/*
 * Builds a GenresViewModel for dependency injection, reading its three providers anew on each
 * get() call. Each call builds a new view model, and with it the full set of item sources and
 * pagers its constructor creates. The arguments are passed in the constructor's order: backend
 * component, service, session.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import df.AppSession;

import javax.inject.Provider;

import dagger.internal.Factory;

import api.ApiService;

import repository.AppComponent;

public final class GenresViewModel_Factory implements Factory {

    public final Provider<AppComponent> apiProvider;
    public final Provider<ApiService> repositoryProvider;
    public final Provider<AppSession> sessionProvider;

    static {
        DtcLoader.registerNativesForClass(178, GenresViewModel_Factory.class);
        Hidden0.special_clinit_178_20(GenresViewModel_Factory.class);
    }

    /* ─── Constructors ─── */

    public GenresViewModel_Factory(Provider<AppComponent> apiProvider, Provider<ApiService> repositoryProvider, Provider<AppSession> sessionProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    /* ─── Methods ─── */

    @Override
    public final Object get() {
        return new GenresViewModel(apiProvider.get(), repositoryProvider.get(), sessionProvider.get());
    }
}
