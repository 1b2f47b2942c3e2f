/*
 * Fetches the list of networks through the repository's request interface and publishes it on the
 * networks LiveData for a screen to observe. Each call to b reads the API token from the
 * repository's settings at that moment. It runs the request on the IO scheduler and delivers the
 * result on the main thread, where LiveData's setValue must be called. The subscription is added
 * to disposables, which onCleared disposes when the view model is cleared.
 */
package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import genres.GenreResponse;

import com.applovin.exoplayer2.a.f0_2;

import li.AndroidSchedulers;

import ni.a_2;

import repository.AppComponent;

import scheduling.IoScheduler;

import x4.a0_2;

public class NetworksViewModel extends ViewModel {
    public final a_2 disposables = new a_2();
    public final MutableLiveData<GenreResponse> networks;
    public final MutableLiveData<String> errorMessage;
    public final a0_2.b_2 pagingConfig;
    public final AppComponent repository;

    // native method bodies are registered at class load
    static {
        DtcLoader.registerNativesForClass(187, NetworksViewModel.class);
        Hidden0.special_clinit_187_30(NetworksViewModel.class);
    }

    public NetworksViewModel(AppComponent repository) {
        new MutableLiveData<>();
        networks = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        // paging configuration
        a0_2.b_2.a_2 builder = new a0_2.b_2.a_2();
        builder.d = false;
        builder.b(12);
        builder.b = 12;
        builder.c = 12;
        pagingConfig = builder.a();
        this.repository = repository;
    }

    /** Loads the networks (networks/lists/{code}) into networks; a failure is only logged. */
    public final void b() {
        // Calling b twice starts two requests, and whichever finishes last sets networks.
        disposables.add(repository.requestInterface
                .getNetworkList(repository.settingsManager.getSettings().getApiToken())
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networks::setValue, new f0_2(this, 0), () -> {
                }));
    }

    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }
}
