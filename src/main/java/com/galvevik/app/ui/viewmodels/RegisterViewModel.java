package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.lifecycle.ViewModel;

import ni.a_2;

/**
 * No constructor and no state besides disposables, so the implicit no-argument constructor is the
 * only one.
 */
public class RegisterViewModel extends ViewModel {
    public final a_2 disposables = new a_2();

    // native method bodies are registered at class load
    static {
        DtcLoader.registerNativesForClass(191, RegisterViewModel.class);
        Hidden0.special_clinit_191_20(RegisterViewModel.class);
    }

    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }
}
