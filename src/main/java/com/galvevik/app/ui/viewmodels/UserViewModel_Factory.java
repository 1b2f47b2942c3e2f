/*
 * Dagger factory for UserViewModel, and each get call returns a new instance. The auth repository,
 * app component and session providers are stored as given. UserViewModel's constructor takes no
 * arguments, so get builds it without reading any of them.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AppComponent;
import sd.AuthRepository;

import df.AppSession;

public final class UserViewModel_Factory implements Factory {
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<AppComponent> appComponentProvider;
    public final Provider<AppSession> preferencesProvider;

    static {
        // Runs once when the class is first initialized, before the first get call.
        DtcLoader.registerNativesForClass(205, UserViewModel_Factory.class);
        Hidden0.special_clinit_205_20(UserViewModel_Factory.class);
    }

    public UserViewModel_Factory(Provider<AuthRepository> authRepositoryProvider, Provider<AppComponent> appComponentProvider, Provider<AppSession> preferencesProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.appComponentProvider = appComponentProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new UserViewModel();
    }
}
