/*
 * Dagger factory for RegisterViewModel. get returns a new instance on every call, and because
 * RegisterViewModel has only a no-argument constructor, the stored AuthRepository provider is not
 * passed to it.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import javax.inject.Provider;

import dagger.internal.Factory;

import sd.AuthRepository;

public final class RegisterViewModel_Factory implements Factory {
    public final Provider<AuthRepository> repositoryProvider;

    static {
        // Runs once, at class initialization.
        DtcLoader.registerNativesForClass(192, RegisterViewModel_Factory.class);
        Hidden0.special_clinit_192_20(RegisterViewModel_Factory.class);
    }

    public RegisterViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new RegisterViewModel();
    }
}
