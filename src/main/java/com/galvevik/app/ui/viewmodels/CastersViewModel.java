/*
 * Holds the state of a casters screen: a string LiveData reachable under two names, a paging
 * configuration, and a container of requests that onCleared disposes. This class starts no
 * requests itself, and the backend component is only stored.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ni.a_2;

import repository.AppComponent;

import x4.a0_2;

public class CastersViewModel extends ViewModel {

    public final AppComponent api;

    public final a_2 disposables = new a_2();

    public final MutableLiveData<String> casters;
    /** The list of casters asked for, the same LiveData as casters. */
    public final MutableLiveData<String> query;

    public final a0_2.b_2 pagingConfig;

    static {
        DtcLoader.registerNativesForClass(175, CastersViewModel.class);
        Hidden0.special_clinit_175_20(CastersViewModel.class);
    }

    public CastersViewModel(AppComponent api) {
        new MutableLiveData<>();
        casters = new MutableLiveData<>();
        // query and casters are one object, so a value set through either name reaches the
        // observers of both.
        query = casters;
        new MutableLiveData<>();
        a0_2.b_2.a_2 configBuilder = new a0_2.b_2.a_2();
        configBuilder.d = false;
        configBuilder.b(12);
        configBuilder.b = 12;
        configBuilder.c = 12;
        pagingConfig = configBuilder.a();
        this.api = api;
    }

    /* ─── Methods ─── */

    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }
}
