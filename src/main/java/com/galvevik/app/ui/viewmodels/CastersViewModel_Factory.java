package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import df.AppSession;

import gj.a_2;

import ih.d_2;

import api.ApiService;

import repository.AppComponent;

/**
 * CastersViewModel's constructor takes only an AppComponent, so apiProvider is the only one of
 * these three providers that matches a constructor argument.
 */
public final class CastersViewModel_Factory implements d_2 {

    public final a_2<AppComponent> apiProvider;
    public final a_2<ApiService> repositoryProvider;
    public final a_2<AppSession> sessionProvider;

    static {
        DtcLoader.registerNativesForClass(176, CastersViewModel_Factory.class);
        Hidden0.special_clinit_176_20(CastersViewModel_Factory.class);
    }

    /* ─── Constructors ─── */

    public CastersViewModel_Factory(a_2<AppComponent> apiProvider, a_2<ApiService> repositoryProvider, a_2<AppSession> sessionProvider) {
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
