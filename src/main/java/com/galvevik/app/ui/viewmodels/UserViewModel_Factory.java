package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import gj.a_2;

import ih.d_2;

import repository.AppComponent;
import sd.AuthRepository;

import df.AppSession;

/**
 * Holds three providers, yet UserViewModel's only constructor takes no arguments, so none of them
 * can reach it through construction. All three are stored unchanged.
 */
public final class UserViewModel_Factory implements d_2 {
    public final a_2<AuthRepository> authRepositoryProvider;
    public final a_2<AppComponent> appComponentProvider;
    public final a_2<AppSession> preferencesProvider;

    static {
        DtcLoader.registerNativesForClass(205, UserViewModel_Factory.class);
        Hidden0.special_clinit_205_20(UserViewModel_Factory.class);
    }

    public UserViewModel_Factory(a_2<AuthRepository> authRepositoryProvider, a_2<AppComponent> appComponentProvider, a_2<AppSession> preferencesProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.appComponentProvider = appComponentProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new UserViewModel();
    }
}
