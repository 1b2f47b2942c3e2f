package com.galvevik.app.ui.casts;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.n1_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.support.UiUtils;

import cast.FilmographyAdapter;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;

import credits.CastMember;

import databinding.IronSourceRewardListener;

import model.CastDetail;

/**
 * Extends AppCompatActivity directly rather than BaseActivity, so none of the base ad, Cast or
 * connectivity fields apply here.
 */
public class CastDetailsActivity extends AppCompatActivity {

    public MovieDetailViewModel movieViewModel;
    public IronSourceRewardListener binding;
    public n1_2.b_2 viewModelFactory;
    /** The view model (movieViewModel), also read as viewModel. */
    public MovieDetailViewModel viewModel;
    public FilmographyAdapter filmographyAdapter;

    static {
        // Runs when the class initializes, before onCreate can be called.
        DtcLoader.registerNativesForClass(20, CastDetailsActivity.class);
        Hidden0.special_clinit_20_30(CastDetailsActivity.class);
    }

    /**
     * Shows the cast member in the extra "cast" (a CastMember, as the cast rows give it): loads
     * the member's details and filmography from the server.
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
        binding.recyclerFilmography.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filmographyAdapter = new FilmographyAdapter(this);
        binding.recyclerFilmography.setAdapter(filmographyAdapter);
        h1_2.c(movieViewModel.castId, movieViewModel::filmography).observe(this,
                filmographyAdapter::submitList);
        movieViewModel.castDetail.observe(this, this::bind);
        CastMember cast = getIntent().getParcelableExtra("cast");
        movieViewModel.d(cast.getId());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the member: name, photo, biography, "Actress" or "Actor" (gender 1 is an actress),
     * birth place and views; then loads the filmography of the member's id.
     */
    private void bind(CastDetail castDetail) {
        binding.textName.setText(castDetail.getName());
        UiUtils.loadImage(this, binding.imageProfile, castDetail.getProfilePath());
        binding.textBiography.setText(castDetail.getBiography());
        binding.textGender.setText(castDetail.getGender() != null && castDetail.getGender() == 1
                ? R.string.cast_actress : R.string.cast_actor);
        binding.textBirthPlace.setText(castDetail.getBirthPlace());
        if (castDetail.getViews() != null) {
            binding.textViews.setText(getString(R.string.views)
                    + UiUtils.formatCount(castDetail.getViews()));
        }
        movieViewModel.castId.setValue(String.valueOf(castDetail.getId()));
    }
}
