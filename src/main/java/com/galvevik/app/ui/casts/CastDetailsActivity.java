package com.galvevik.app.ui.casts;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.DispatchingObserver;

import credits.CastMember;

import databinding.IronSourceRewardListener;

/**
 * Extends AppCompatActivity directly rather than BaseActivity, so none of the base ad, Cast or
 * connectivity fields apply here.
 */
public class CastDetailsActivity extends AppCompatActivity {

    public MovieDetailViewModel movieViewModel;
    public IronSourceRewardListener binding;
    public ViewModelProvider.Factory viewModelFactory;
    /** The view model (movieViewModel), also read as viewModel. */
    public MovieDetailViewModel viewModel;

    static {
        // Runs when the class initializes, before onCreate can be called.
        DtcLoader.registerNativesForClass(20, CastDetailsActivity.class);
        Hidden0.special_clinit_20_30(CastDetailsActivity.class);
    }

    /**
     * Shows the cast member in the extra "cast" (a CastMember, as the cast rows give it): loads
     * the member's details, which DispatchingObserver kind 9 shows with the filmography and the
     * Facebook link.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppInjector.component.inject(this);
        super.onCreate(savedInstanceState);
        binding = IronSourceRewardListener.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        movieViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(MovieDetailViewModel.class);
        viewModel = movieViewModel;
        movieViewModel.castDetail.observe(this, new DispatchingObserver(this, 9));
        CastMember cast = getIntent().getParcelableExtra("cast");
        movieViewModel.d(cast.getId());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
