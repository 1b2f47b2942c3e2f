/*
 * Builds a new LoginViewModel for dependency injection on each get() call, from the AuthRepository
 * that its single provider returns at that time.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import javax.inject.Provider;

import dagger.internal.Factory;

import sd.AuthRepository;

public final class LoginViewModel_Factory implements Factory {

    public final Provider<AuthRepository> authProvider;

    static {
        DtcLoader.registerNativesForClass(182, LoginViewModel_Factory.class);
        Hidden0.special_clinit_182_20(LoginViewModel_Factory.class);
    }

    /* ─── Constructors ─── */

    public LoginViewModel_Factory(Provider<AuthRepository> authProvider) {
        this.authProvider = authProvider;
    }

    /* ─── Methods ─── */

    @Override
    public final Object get() {
        return new LoginViewModel(authProvider.get());
    }
}
