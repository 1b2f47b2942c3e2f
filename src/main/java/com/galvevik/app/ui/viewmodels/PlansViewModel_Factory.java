package com.galvevik.app.ui.viewmodels;

import df.AppSession;

import gj.a_2;

import ih.d_2;

import repository.AppComponent;

/** Makes the PlansViewModel from its two providers, in the order of its constructor. */
public final class PlansViewModel_Factory implements d_2 {

    public final a_2<AppComponent> appComponentProvider;
    public final a_2<AppSession> appSessionProvider;

    public PlansViewModel_Factory(a_2<AppComponent> appComponentProvider,
            a_2<AppSession> appSessionProvider) {
        this.appComponentProvider = appComponentProvider;
        this.appSessionProvider = appSessionProvider;
    }

    @Override
    public final Object get() {
        return new PlansViewModel(appComponentProvider.get(), appSessionProvider.get());
    }
}
