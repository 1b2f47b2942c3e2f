package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import genres.GenreResponse;

import li.AndroidSchedulers;

import ni.a_2;

import repository.AppComponent;

import scheduling.IoScheduler;

import x4.a0_2;

/**
 * Same shape as NetworksViewModel, except that genres and errorMessage are created at declaration
 * rather than in the constructor.
 */
public class StreamingGenresViewModel extends ViewModel {
    public final a_2 disposables = new a_2(); // disposables handling
    public final MutableLiveData<GenreResponse> genres = new MutableLiveData<>();  // exposed genre data
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>(); // error handling
    public final a0_2.b_2 pagingConfig;
    // repository access for genre data
    public final AppComponent repository;

    // native method bodies are registered at class load
    static {
        DtcLoader.registerNativesForClass(201, StreamingGenresViewModel.class);
        Hidden0.special_clinit_201_30(StreamingGenresViewModel.class);
    }

    public StreamingGenresViewModel(AppComponent repository) {
        // paging configuration
        a0_2.b_2.a_2 builder = new a0_2.b_2.a_2();
        // Same settings as NetworksViewModel: b(12), b and c at 12, d false. Change both classes
        // together.
        builder.d = false;
        builder.b(12);
        builder.b = 12;
        builder.c = 12;
        // Built once into a final field, so the config never changes for this instance.
        pagingConfig = builder.a();
        this.repository = repository;
    }

    /**
     * Loads the live channels' categories (categories/list/{code}) into genres; a failure is only
     * logged.
     */
    public final void b() {
        disposables.add(repository.requestInterface
                .getCategoryList(repository.settingsManager.getSettings().getApiToken())
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genres::setValue,
                        error -> ht.a_2.a.f("In onError()%s", error.getMessage()), () -> {
                        }));
    }

    // === Lifecycle ===
    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }
}
