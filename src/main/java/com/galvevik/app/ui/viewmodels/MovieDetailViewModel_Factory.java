package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import df.AppSession;

import gj.a_2;

import ih.d_2;

import repository.AppComponent;
import sd.AuthRepository;

/**
 * Holds an AuthRepository provider besides the api and session providers. MovieDetailViewModel's
 * constructor has no AuthRepository parameter.
 */
public final class MovieDetailViewModel_Factory implements d_2 {

    public final a_2<AppComponent> apiProvider;
    public final a_2<AppSession> sessionProvider;
    public final a_2<AuthRepository> authProvider;

    static {
        DtcLoader.registerNativesForClass(184, MovieDetailViewModel_Factory.class);
        Hidden0.special_clinit_184_20(MovieDetailViewModel_Factory.class);
    }

    /* ─── Constructors ─── */

    public MovieDetailViewModel_Factory(a_2<AppComponent> apiProvider, a_2<AppSession> sessionProvider, a_2<AuthRepository> authProvider) {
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
