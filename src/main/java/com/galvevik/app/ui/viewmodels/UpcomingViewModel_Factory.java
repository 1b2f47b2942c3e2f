/*
 * Dagger factory for UpcomingViewModel that injects in two steps. get first builds the view model
 * from an AppComponent and an AppSession, then sets its public calendarRepository field from the
 * third provider before returning it. Each call makes a new instance, so no caller receives one
 * whose field is still unset.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AppComponent;

import df.AppSession;

public final class UpcomingViewModel_Factory implements Factory {
    public final Provider<AppComponent> appComponentProvider;
    public final Provider<AppSession> preferencesProvider;
    public final Provider<ApiService> calendarRepositoryProvider;

    static {
        DtcLoader.registerNativesForClass(204, UpcomingViewModel_Factory.class);
        Hidden0.special_clinit_204_20(UpcomingViewModel_Factory.class);
    }

    public UpcomingViewModel_Factory(Provider<AppComponent> appComponentProvider, Provider<AppSession> preferencesProvider, Provider<ApiService> calendarRepositoryProvider) {
        this.appComponentProvider = appComponentProvider;
        this.preferencesProvider = preferencesProvider;
        this.calendarRepositoryProvider = calendarRepositoryProvider;
    }

    @Override
    public final Object get() {
        UpcomingViewModel viewModel = new UpcomingViewModel(appComponentProvider.get(), preferencesProvider.get());
        // This assignment must follow construction, since a view model made with its constructor
        // alone keeps calendarRepository null.
        viewModel.calendarRepository = calendarRepositoryProvider.get();
        return viewModel;
    }
}
