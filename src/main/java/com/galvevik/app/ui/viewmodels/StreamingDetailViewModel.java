package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v0_2;

import seasons.SeasonData;

import media.MediaItem2;

import ni.a_2;

import app.data.reports.ReportResponse;

import app.ui.callbacks.CallbackDispatcher;

import li.AndroidSchedulers;

import repository.AppComponent;

import scheduling.IoScheduler;

import df.AppSession;

/**
 * favoriteState is built in the constructor from appComponent.source, so it exists for every
 * instance from creation on.
 */
public class StreamingDetailViewModel extends ViewModel {
    // manages subscriptions and state
    public final a_2 disposables = new a_2();
    public final MutableLiveData<MediaItem2> streamState;
    public final MutableLiveData<ReportResponse> linksState;
    public final MutableLiveData<SeasonData> detailState;
    public final AppComponent appComponent;
    public final AppSession preferences;
    public final v0_2 favoriteState;

    // native method bodies are registered at class load
    static {
        DtcLoader.registerNativesForClass(199, StreamingDetailViewModel.class);
        Hidden0.special_clinit_199_40(StreamingDetailViewModel.class);
    }

    /**
     * appComponent and its source must be non-null, because the constructor calls
     * appComponent.source.observe() directly and a null throws NullPointerException. The cast to
     * mi.d_2 throws ClassCastException if that call chain returns another type.
     */
    public StreamingDetailViewModel(AppComponent appComponent, AppSession preferences) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        streamState = new MutableLiveData<>();
        linksState = new MutableLiveData<>();
        detailState = new MutableLiveData<>();
        this.appComponent = appComponent;
        this.preferences = preferences;
        // LiveData fed by the repository stream, subscribed on a background scheduler and observed on the main thread
        favoriteState = new v0_2<>(((mi.d_2) appComponent.source.observe().b(nh.b_2.e)).e(cj.a_2.c).b(li.a_2.a()));
    }

    /** A failed request: it is logged, and no value is set. */
    public static void b(StreamingDetailViewModel viewModel, Throwable throwable) {
        Log.e("StreamingDetailViewModel", "Request failed", throwable);
    }

    /** Same as b. */
    public static void handleError(StreamingDetailViewModel viewModel, Throwable throwable) {
        b(viewModel, throwable);
    }

    /**
     * Loads the channel with this id from the server (stream/show/{id}/{code}) into streamState;
     * a failed request goes to b.
     */
    public final void c(String streamId) {
        disposables.add(appComponent.requestInterface
                .getStreamDetail(streamId, preferences.getSettings().getApiToken())
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(streamState::setValue, new CallbackDispatcher(this, 0), () -> {
                }));
    }

    // === Lifecycle ===
    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }
}
