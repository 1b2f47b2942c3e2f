package com.galvevik.app.ui.upcoming;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.observers.LiveDataObserver;

import com.applovin.exoplayer2.h.l0_2;
import com.galvevik.app.ui.viewmodels.UpcomingViewModel;

import dagger.android.DispatchingAndroidInjector;

import df.AppSession;

import injection.InjectorProvider;

import li.AndroidSchedulers;

import media.MediaItem2;

import scheduling.IoScheduler;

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
    public ViewModelProvider.Factory viewModelFactory;
    public DispatchingAndroidInjector<Object> androidInjector;
    public AppSession navigator;
    /** The same settings, read as settings when the title is shown. */
    public AppSession settings;
    public ActivityLayoutBinding binding;

    /**
     * Shows the upcoming title of the "movie" extra as the server has it
     * (upcoming/show/{id}/{code}): its picture, title, description and release text; then plays
     * its video and closes (LiveDataObserver kind 12). A failed request is only logged (l0_2
     * kind 15).
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UpcomingViewModel viewModel =
                new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        viewModel.upcomingState.observe(this, new LiveDataObserver(this, 12));
        MediaItem2 title = getIntent().getParcelableExtra("movie");
        viewModel.disposables.add(viewModel.appComponent.requestInterface
                .getUpcomingShow(Integer.parseInt(title.getId()), navigator.getSettings().getApiToken())
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.upcomingState::setValue, new l0_2(viewModel, 15), () -> {
                }));
    }

    /** The injector of this activity's fragments. */
    @Override
    public final DispatchingAndroidInjector a() {
        return androidInjector;
    }
}
