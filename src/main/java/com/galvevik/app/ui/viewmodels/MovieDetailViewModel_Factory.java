/*
 * Builds a MovieDetailViewModel for dependency injection each time get() runs. It holds three
 * providers; get() reads the backend component and the session, the two arguments the view model's
 * constructor takes, and returns a new instance on every call.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import df.AppSession;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AppComponent;
import sd.AuthRepository;

public final class MovieDetailViewModel_Factory implements Factory {

    public final Provider<AppComponent> apiProvider;
    public final Provider<AppSession> sessionProvider;
    public final Provider<AuthRepository> authProvider;

    static {
        DtcLoader.registerNativesForClass(184, MovieDetailViewModel_Factory.class);
        Hidden0.special_clinit_184_20(MovieDetailViewModel_Factory.class);
    }

    /* ─── Constructors ─── */

    public MovieDetailViewModel_Factory(Provider<AppComponent> apiProvider, Provider<AppSession> sessionProvider, Provider<AuthRepository> authProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.authProvider = authProvider;
    }

    /* ─── Methods ─── */

    @Override
    public final Object get() {
        return new MovieDetailViewModel(apiProvider.get(), sessionProvider.get());
    }
}
