package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import df.AppSession;

import gj.a_2;

import ih.d_2;

import repository.AppComponent;

/**
 * Has two providers, matching HomeViewModel's two constructor arguments in order: api first, then
 * session.
 */
public final class HomeViewModel_Factory implements d_2 {

    public final a_2<AppComponent> apiProvider;
    public final a_2<AppSession> sessionProvider;

    static {
        DtcLoader.registerNativesForClass(180, HomeViewModel_Factory.class);
        Hidden0.special_clinit_180_20(HomeViewModel_Factory.class);
    }

    /* ─── Constructors ─── */

    public HomeViewModel_Factory(a_2<AppComponent> apiProvider, a_2<AppSession> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    /* ─── Methods ─── */

    @Override
    public final Object get() {
        return new HomeViewModel(apiProvider.get(), sessionProvider.get());
    }
}
