package com.galvevik.app.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import df.AppSession;

import li.AndroidSchedulers;

import ni.a_2;

import repository.AppComponent;

import scheduling.IoScheduler;

import seasons.SeasonData;

/**
 * The subscription plans the home offers. They are asked for (GET plans/plans/{code}) when plans
 * is first observed, and asked for again on a later observation if that request failed.
 */
public class PlansViewModel extends ViewModel {

    public final AppComponent appComponent;
    public final AppSession appSession;

    public final a_2 disposables = new a_2();

    /** True while the plans are asked for. */
    public boolean loading;

    /** The plans (SeasonData.getPlans()); empty until the server answered. */
    public final MutableLiveData<SeasonData> plans = new MutableLiveData<SeasonData>() {
        @Override
        protected void onActive() {
            super.onActive();
            if (getValue() == null && !loading) {
                load();
            }
        }
    };

    public PlansViewModel(AppComponent appComponent, AppSession appSession) {
        this.appComponent = appComponent;
        this.appSession = appSession;
    }

    /** Asks the server for the plans; a failed request is logged and sets no value. */
    void load() {
        loading = true;
        String code = appSession.getSettings().getApiToken();
        disposables.add(appComponent.requestInterface.getPlans(code)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    loading = false;
                    plans.setValue(value);
                }, error -> {
                    loading = false;
                    Log.e("PlansViewModel", "Loading the plans failed", error);
                }, () -> {
                }));
    }

    /** Ends the request still running. */
    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
