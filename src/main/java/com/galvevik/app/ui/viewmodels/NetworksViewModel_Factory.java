/*
 * Dagger factory for NetworksViewModel. Each get call asks repositoryProvider for an AppComponent
 * and builds a new view model with it, so this class never reuses an instance.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AppComponent;

public final class NetworksViewModel_Factory implements Factory {
    public final Provider<AppComponent> repositoryProvider;

    static {
        // Runs once when the class is first initialized, before the first constructor or get call.
        DtcLoader.registerNativesForClass(188, NetworksViewModel_Factory.class);
        Hidden0.special_clinit_188_20(NetworksViewModel_Factory.class);
    }

    public NetworksViewModel_Factory(Provider<AppComponent> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new NetworksViewModel(repositoryProvider.get());
    }
}
