package com.galvevik.app.ui.casts;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.n1_2;

import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;

import databinding.IronSourceRewardListener;

/**
 * Extends AppCompatActivity directly rather than BaseActivity, so none of the base ad, Cast or
 * connectivity fields apply here.
 */
public class CastDetailsActivity extends AppCompatActivity {

    public MovieDetailViewModel movieViewModel;
    public IronSourceRewardListener binding;
    public n1_2.b_2 viewModelFactory;

    static {
        // Runs when the class initializes, before onCreate can be called.
        DtcLoader.registerNativesForClass(20, CastDetailsActivity.class);
        Hidden0.special_clinit_20_30(CastDetailsActivity.class);
    }

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onDestroy();

}
