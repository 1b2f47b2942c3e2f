package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import df.AppSession;

import ni.a_2;

import pd.HomeContent;

import repository.AppComponent;

import seasons.SeasonData;

/**
 * This is the only view model here without a paging config. Its two LiveData fields are created
 * inline, so they exist before the constructor body runs.
 */
public class HomeViewModel extends ViewModel {

    public final AppComponent api;
    public final AppSession session;

    public final a_2 disposables = new a_2();

    public final MutableLiveData<HomeContent> featured = new MutableLiveData<>();
    public final MutableLiveData<SeasonData> banners = new MutableLiveData<>();

    static {
        DtcLoader.registerNativesForClass(179, HomeViewModel.class);
        Hidden0.special_clinit_179_40(HomeViewModel.class);
    }

    public HomeViewModel(AppComponent api, AppSession session) {
        this.api = api;
        this.session = session;
    }

    /* ─── Methods ─── */

    public final native void c(String title, String genreId);

    @Override
    public final native void onCleared();

    public static native void b(HomeViewModel vm, Throwable error);
}
