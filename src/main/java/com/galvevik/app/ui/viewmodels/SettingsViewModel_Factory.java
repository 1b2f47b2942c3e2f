/*
 * Dagger factory for SettingsViewModel. Each get call reads a SettingsRepository and an
 * AppComponent and builds a new view model, whose plan and subscription-cancel requests go through
 * that AppComponent's request interface.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AppComponent;
import sd.SettingsRepository;

import df.AppSession;

public final class SettingsViewModel_Factory implements Factory {
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<AppComponent> appComponentProvider;
    public final Provider<AppSession> preferencesProvider;

    static {
        DtcLoader.registerNativesForClass(198, SettingsViewModel_Factory.class);
        Hidden0.special_clinit_198_20(SettingsViewModel_Factory.class);
    }

    public SettingsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider, Provider<AppComponent> appComponentProvider, Provider<AppSession> preferencesProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.appComponentProvider = appComponentProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // The arguments follow the constructor's order, with the settings repository first and the
        // app component second; because the two types differ, swapping the providers would not
        // compile.
        return new SettingsViewModel(settingsRepositoryProvider.get(), appComponentProvider.get());
    }
}
