package com.galvevik.app.ui.settings;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.MoviesListViewModel;

import java.io.File;

import app.data.ItemListHolder;
import df.AdapterConfig;
import df.AppSession;
import df.ConfigManager;
import df.PremiumManager;
import mg.ImageLoader;
import qe.SettingsListener;
import qe.SettingsPresenter;
import sd.AuthRepository;
import sd.SettingsRepository;
import prefs.SettingsStore;

public class SettingsActivity extends AppCompatActivity {
    /**
     * Assigned in the static block rather than at its declaration, so this is not a compile-time
     * constant and other classes read it at run time instead of inlining 0.
     */
    public static final int INITIAL_STATE;

    public ViewModelProvider.Factory lifecycleFactory;
    public FragmentManager fragmentManager;
    public SettingsStore settingsStore;
    public SettingsListener listener;
    public MoviesListViewModel moviesListViewModel;
    public LoginViewModel loginViewModel;
    public SettingsRepository sessionStore;
    public AuthRepository userRepository;
    public SettingsPresenter presenter;

    public ConfigManager configManager;
    public PremiumManager adsManager;

    public ImageLoader billingClient;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public AppSession analytics;
    public AdapterConfig networkMonitor;

    static {
        INITIAL_STATE = 0;
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(147, SettingsActivity.class);
        // Runs once, before any instance or static call, so every native method is bound before
        // first use. If anything here throws, later uses of the class fail with
        // NoClassDefFoundError.
        Hidden0.special_clinit_147_50(SettingsActivity.class);
    }

    public static native void n(SettingsActivity activity, ItemListHolder holder, boolean enabled);

    public static native boolean o(File file);

    /**
     * Final and native, so subclasses cannot replace the lifecycle body bound at class
     * initialization.
     */
    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onDestroy();

}
