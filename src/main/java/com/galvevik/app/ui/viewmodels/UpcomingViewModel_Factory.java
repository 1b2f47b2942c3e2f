package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import api.ApiService;

import gj.a_2;

import ih.d_2;

import repository.AppComponent;

import df.AppSession;

/**
 * calendarRepositoryProvider has no matching constructor parameter, so calendarRepository has to
 * be set apart from construction. The other two providers line up with the constructor's order.
 */
public final class UpcomingViewModel_Factory implements d_2 {
    public final a_2<AppComponent> appComponentProvider;
    public final a_2<AppSession> preferencesProvider;
    public final a_2<ApiService> calendarRepositoryProvider;

    static {
        DtcLoader.registerNativesForClass(204, UpcomingViewModel_Factory.class);
        Hidden0.special_clinit_204_20(UpcomingViewModel_Factory.class);
    }

    public UpcomingViewModel_Factory(a_2<AppComponent> appComponentProvider, a_2<AppSession> preferencesProvider, a_2<ApiService> calendarRepositoryProvider) {
        this.appComponentProvider = appComponentProvider;
        this.preferencesProvider = preferencesProvider;
        this.calendarRepositoryProvider = calendarRepositoryProvider;
    }

    @Override
    public final Object get() {
        UpcomingViewModel viewModel = new UpcomingViewModel(appComponentProvider.get(), preferencesProvider.get());
        viewModel.calendarRepository = calendarRepositoryProvider.get();
        return viewModel;
    }
}
