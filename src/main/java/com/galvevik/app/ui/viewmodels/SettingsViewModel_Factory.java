package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import gj.a_2;

import ih.d_2;

import repository.AppComponent;
import sd.SettingsRepository;

import df.AppSession;

/**
 * Holds three providers, but SettingsViewModel's constructor takes two, so the AppSession provider
 * has no constructor parameter to fill. SettingsViewModel_MembersInjector exists for the same
 * class.
 */
public final class SettingsViewModel_Factory implements d_2 {
    public final a_2<SettingsRepository> settingsRepositoryProvider;
    public final a_2<AppComponent> appComponentProvider;
    public final a_2<AppSession> preferencesProvider;

    static {
        DtcLoader.registerNativesForClass(198, SettingsViewModel_Factory.class);
        Hidden0.special_clinit_198_20(SettingsViewModel_Factory.class);
    }

    public SettingsViewModel_Factory(a_2<SettingsRepository> settingsRepositoryProvider, a_2<AppComponent> appComponentProvider, a_2<AppSession> preferencesProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.appComponentProvider = appComponentProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new SettingsViewModel(settingsRepositoryProvider.get(), appComponentProvider.get());
    }
}
