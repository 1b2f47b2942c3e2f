/*
 * Builds a new PlansViewModel on each get(); ViewModelFactory finds this class by name and backs
 * both providers with the graph's instances.
 */
package com.galvevik.app.ui.viewmodels;

import df.AppSession;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AppComponent;

/** Makes the PlansViewModel from its two providers, in the order of its constructor. */
public final class PlansViewModel_Factory implements Factory {

    public final Provider<AppComponent> appComponentProvider;
    public final Provider<AppSession> appSessionProvider;

    public PlansViewModel_Factory(Provider<AppComponent> appComponentProvider,
            Provider<AppSession> appSessionProvider) {
        this.appComponentProvider = appComponentProvider;
        this.appSessionProvider = appSessionProvider;
    }

    @Override
    public final Object get() {
        // Each get() asks both providers again, app component first, so the values are read when
        // the model is made.
        return new PlansViewModel(appComponentProvider.get(), appSessionProvider.get());
    }
}
