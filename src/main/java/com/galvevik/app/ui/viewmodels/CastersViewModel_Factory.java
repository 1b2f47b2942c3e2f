/*
 * Builds a CastersViewModel for dependency injection. It holds three providers, but get() reads
 * only apiProvider, because the view model's constructor takes just the backend component. Every
 * call returns a new instance.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import df.AppSession;

import javax.inject.Provider;

import dagger.internal.Factory;

import api.ApiService;

import repository.AppComponent;

public final class CastersViewModel_Factory implements Factory {

    public final Provider<AppComponent> apiProvider;
    public final Provider<ApiService> repositoryProvider;
    public final Provider<AppSession> sessionProvider;

    static {
        DtcLoader.registerNativesForClass(176, CastersViewModel_Factory.class);
        Hidden0.special_clinit_176_20(CastersViewModel_Factory.class);
    }

    /* ─── Constructors ─── */

    public CastersViewModel_Factory(Provider<AppComponent> apiProvider, Provider<ApiService> repositoryProvider, Provider<AppSession> sessionProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    /* ─── Methods ─── */

    @Override
    public final Object get() {
        return new CastersViewModel(apiProvider.get());
    }
}
