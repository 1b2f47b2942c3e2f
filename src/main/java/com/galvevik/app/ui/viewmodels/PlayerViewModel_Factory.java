/*
 * Dagger factory for PlayerViewModel. Each get call reads one AppComponent and then one
 * Preferences from the two providers and passes both to a new PlayerViewModel, so every call
 * yields a separate instance.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AppComponent;
import repository.Preferences;

public final class PlayerViewModel_Factory implements Factory {
    public final Provider<AppComponent> repositoryProvider;
    public final Provider<Preferences> preferencesProvider;

    static {
        DtcLoader.registerNativesForClass(190, PlayerViewModel_Factory.class);
        Hidden0.special_clinit_190_20(PlayerViewModel_Factory.class);
    }

    /**
     * Both providers are stored as given, and neither is called until get runs.
     */
    public PlayerViewModel_Factory(Provider<AppComponent> repositoryProvider, Provider<Preferences> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new PlayerViewModel(repositoryProvider.get(), preferencesProvider.get());
    }
}
