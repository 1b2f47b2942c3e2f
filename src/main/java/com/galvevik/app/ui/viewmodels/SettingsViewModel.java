package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import blocked.BlockedItem;

import seasons.SeasonData;

import java.util.List;

import language.LanguageOption;

import app.ui.callbacks.CallbackDispatcher;
import com.applovin.exoplayer2.h.l0_2;

import li.AndroidSchedulers;

import ni.a_2;

import profile.ProfileResponse;

import repository.AppComponent;
import sd.SettingsRepository;

import scheduling.IoScheduler;

import sources.SourcesResponse;

import app.data.ItemListHolder;

/**
 * All seven LiveData fields are created at declaration, so they exist with no value before the
 * constructor body runs.
 */
public class SettingsViewModel extends ViewModel {
    public final a_2 disposables = new a_2();

    // === Live Data Fields ===
    public final MutableLiveData<ProfileResponse> themeState = new MutableLiveData<>();
    public final MutableLiveData<LanguageOption> languageState = new MutableLiveData<>();
    public final MutableLiveData<SeasonData> cacheState = new MutableLiveData<>();
    public final MutableLiveData<ItemListHolder> userState = new MutableLiveData<>();
    /**
     * themeState and profileState share the ProfileResponse type but are separate instances.
     * Setting one does not update the other.
     */
    public final MutableLiveData<ProfileResponse> profileState = new MutableLiveData<>();
    public final MutableLiveData<SourcesResponse> sourcesState = new MutableLiveData<>();
    public final MutableLiveData<List<BlockedItem>> blockedList = new MutableLiveData<>();
    public final SettingsRepository settingsRepository;
    public final AppComponent appComponent;

    // native method bodies are registered at class load
    static {
        DtcLoader.registerNativesForClass(197, SettingsViewModel.class);
        Hidden0.special_clinit_197_60(SettingsViewModel.class);
    }

    /**
     * Only the two repositories come through here. The factory's AppSession provider has no
     * matching parameter.
     */
    public SettingsViewModel(SettingsRepository settingsRepository, AppComponent appComponent) {
        this.settingsRepository = settingsRepository;
        this.appComponent = appComponent;
    }

    /** A failed request: it is logged, and no value is set. */
    public static void b(SettingsViewModel viewModel, Throwable throwable) {
        Log.e("SettingsViewModel", "Request failed", throwable);
    }

    /**
     * Asks for the subscription plans (GET plans/plans/{code}, language being the code); they go
     * to cacheState.
     */
    public final void c(String language) {
        disposables.add(appComponent.requestInterface.getPlans(language)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cacheState::setValue, new CallbackDispatcher(this, 23), () -> {
                }));
    }

    /**
     * Cancels the subscription paid by card (GET cancelSubscription); the account as it then is
     * goes to userState.
     */
    public final void d() {
        disposables.add(appComponent.requestInterface.cancelSubscription()
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userState::setValue, new l0_2(this, 14), () -> {
                }));
    }

    /**
     * Cancels the subscription paid with PayPal (GET cancelSubscriptionPaypal); the account as it
     * then is goes to userState.
     */
    public final void e() {
        disposables.add(appComponent.requestInterface.cancelPaypalSubscription()
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userState::setValue, new l0_2(this, 14), () -> {
                }));
    }

    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }
}
