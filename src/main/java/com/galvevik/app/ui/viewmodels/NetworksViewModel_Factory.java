package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import gj.a_2;

import ih.d_2;

import repository.AppComponent;

/**
 * get() has no Java body. Class initialization runs the static block before any constructor or
 * get() call can happen.
 */
public final class NetworksViewModel_Factory implements d_2 {
    public final a_2<AppComponent> repositoryProvider;

    static {
        DtcLoader.registerNativesForClass(188, NetworksViewModel_Factory.class);
        Hidden0.special_clinit_188_20(NetworksViewModel_Factory.class);
    }

    public NetworksViewModel_Factory(a_2<AppComponent> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new NetworksViewModel(repositoryProvider.get());
    }
}
