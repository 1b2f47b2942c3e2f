package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import gj.a_2;

import ih.d_2;

import repository.AppComponent;
import repository.Preferences;

/**
 * Both providers are stored as given and nothing is resolved here. They arrive in the same order
 * as PlayerViewModel's constructor arguments.
 */
public final class PlayerViewModel_Factory implements d_2 {
    public final a_2<AppComponent> repositoryProvider;
    public final a_2<Preferences> preferencesProvider;

    static {
        DtcLoader.registerNativesForClass(190, PlayerViewModel_Factory.class);
        Hidden0.special_clinit_190_20(PlayerViewModel_Factory.class);
    }

    public PlayerViewModel_Factory(a_2<AppComponent> repositoryProvider, a_2<Preferences> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new PlayerViewModel(repositoryProvider.get(), preferencesProvider.get());
    }
}
