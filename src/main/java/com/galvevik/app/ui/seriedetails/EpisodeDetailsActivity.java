package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.rewarded.RewardedAd;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

import model.EpisodeData;

import ni.CompositeDisposable;

import repository.AppComponent;

import td.EpisodeDetailsBinding;

import media.AnimeSummary;

public class EpisodeDetailsActivity extends AppCompatActivity {
    public EpisodeDetailsBinding binding;
    /**
     * Created with the activity and final, so it is never null and stays the same instance for the
     * whole life of the activity, including in onDestroy.
     */
    public final CompositeDisposable subject = new CompositeDisposable();
    public PremiumManager premiumManager;
    public AppSession appSession;
    public AnimeSummary animeSummary;
    public String title;
    public String link;
    public CountDownTimer countDownTimer;
    public static final int REQUEST_CODE = 0;
    public AppComponent appComponent;
    public boolean rewardGranted;
    public AdapterConfig adapterConfig;
    public ApplicationInfo cachedAppInfo;
    /**
     * Set to false explicitly. rewardGranted has no initializer and also starts false by default.
     */
    public boolean adShown = false;
    public ApplicationInfo applicationInfo;
    public RewardedAd rewardedAd;
    public RewardedVideo rewardedVideo;

    // Binds the native implementations of this class's methods
    static {
        // Runs before the first instance is created. If it throws, every later use of the class
        // fails.
        DtcLoader.registerNativesForClass(133, EpisodeDetailsActivity.class);
        Hidden0.special_clinit_133_90(EpisodeDetailsActivity.class);
    }

    public static native void n(EpisodeDetailsActivity activity, EpisodeData episodeData);

    @Override
    public final native void onCreate(Bundle savedInstanceState);
    @Override
    public final native void onDestroy();
    @Override
    public final native void onWindowFocusChanged(boolean hasFocus);
    @Override
    public final native void onResume();
    public final native void o();
    public final native void p(EpisodeData episodeData);
    public final native void q(EpisodeData data, String title);
}
