package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import df.AppSession;

import gj.a_2;

import ih.d_2;

import repository.AppComponent;
import repository.Preferences;

/**
 * Keeps one provider per AnimeViewModel constructor argument, in the same order: repository, api,
 * session. The three types differ, so swapping two of them will not compile.
 */
public final class AnimeViewModel_Factory implements d_2 {

    public final a_2<Preferences> repositoryProvider;
    public final a_2<AppComponent> apiProvider;
    public final a_2<AppSession> sessionProvider;

    static {
        DtcLoader.registerNativesForClass(174, AnimeViewModel_Factory.class);
        Hidden0.special_clinit_174_20(AnimeViewModel_Factory.class);
    }

    /* ─── Constructors ─── */

    public AnimeViewModel_Factory(a_2<Preferences> repositoryProvider, a_2<AppComponent> apiProvider, a_2<AppSession> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    /* ─── Methods ─── */

    @Override
    public final Object get() {
        return new AnimeViewModel(repositoryProvider.get(), apiProvider.get(), sessionProvider.get());
    }
}
