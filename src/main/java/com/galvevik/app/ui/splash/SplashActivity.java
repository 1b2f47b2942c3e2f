package com.galvevik.app.ui.splash;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import app.support.AppConfig;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.galvevik.app.R;
import com.galvevik.app.di.Injectable;

import df.AppSession;
import df.ConfigManager;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

import sd.SettingsRepository;
import td.DataRepository;

public class SplashActivity extends AppCompatActivity implements Injectable {
    public static final int INITIAL_STATE;

    public ViewModelProvider.Factory lifecycleFactory;
    public SettingsRepository userRepository;
    public AppSession appSession;

    public DataRepository dataRepository;

    /**
     * Plain field, so it reads false until something assigns it.
     */
    public boolean firstLaunch;

    public ConfigManager analytics;

    public FirebaseRemoteConfig remoteConfig;

    public ApplicationInfo appInfo;

    static {
        // Assigned here rather than at declaration, so other classes do not inline it as a
        // constant.
        INITIAL_STATE = 0;
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(149, SplashActivity.class);
        Hidden0.special_clinit_149_20(SplashActivity.class);
    }

    /**
     * Final, so this body is the only onCreate for this class and its subclasses.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        firstLaunch = userRepository.pref.getBoolean("first_launch", true);
        // Remote config keeps the app's defaults until a fetch is activated; nothing waits for it.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600).build());
        remoteConfig.fetchAndActivate();
        // The server's settings; SplashObserver keeps them and goes on.
        dataRepository.requestInterface.getSettings(AppConfig.apiKey)
                .subscribeOn(IoScheduler.io)
                .observeOn(AndroidSchedulers.main())
                .subscribe(new SplashObserver(this));
    }

}
