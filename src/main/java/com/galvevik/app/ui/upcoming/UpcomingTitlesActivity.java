package com.galvevik.app.ui.upcoming;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.n1_2;

import dagger.android.DispatchingAndroidInjector;

import df.AppSession;

import injection.InjectorProvider;

import databinding.ActivityLayoutBinding;

public class UpcomingTitlesActivity extends AppCompatActivity implements InjectorProvider {

    static { DtcLoader.registerNativesForClass(161, UpcomingTitlesActivity.class); Hidden0.special_clinit_161_30(UpcomingTitlesActivity.class); }
    /**
     * A compile-time constant, so callers inline the value 0. Changing it means recompiling every
     * class that uses it.
     */
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * None of these fields has an initializer, so all of them stay null until assigned.
     */
    public n1_2.b_2 viewModelFactory;
    public DispatchingAndroidInjector<Object> androidInjector;
    public AppSession navigator;
    public ActivityLayoutBinding binding;

    @Override
    public final native void onCreate(Bundle savedInstanceState);
    @Override
    public final native DispatchingAndroidInjector a();
}
