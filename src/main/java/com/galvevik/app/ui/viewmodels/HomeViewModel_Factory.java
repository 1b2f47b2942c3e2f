/*
 * Builds a HomeViewModel for dependency injection from two providers, the backend component and
 * the session, both read each time get() runs. Every call returns a new view model, and the
 * factory holds no other state.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import df.AppSession;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AppComponent;

public final class HomeViewModel_Factory implements Factory {

    public final Provider<AppComponent> apiProvider;
    public final Provider<AppSession> sessionProvider;

    static {
        DtcLoader.registerNativesForClass(180, HomeViewModel_Factory.class);
        Hidden0.special_clinit_180_20(HomeViewModel_Factory.class);
    }

    /* ─── Constructors ─── */

    public HomeViewModel_Factory(Provider<AppComponent> apiProvider, Provider<AppSession> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    /* ─── Methods ─── */

    @Override
    public final Object get() {
        return new HomeViewModel(apiProvider.get(), sessionProvider.get());
    }
}
