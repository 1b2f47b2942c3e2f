package com.galvevik.app.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.room.Room;

import api.ApiService;

import com.galvevik.app.data.local.EasyPlexDatabase;

import connectivity.ConnectivityHelper;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import df.AdapterConfig;
import df.AppSession;
import df.ConfigManager;
import df.PremiumManager;

import helpers.DialogHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import network.NetworkConfig;

import repository.AppComponent;
import repository.MediaRepository;
import repository.Preferences;

import sd.AuthRepository;
import sd.SettingsRepository;

import td.DataRepository;

import wc.MovieLists;

/**
 * The application's object graph, wired by hand: one instance each of the stores, the
 * repositories, the database, the backend's API client and the view-model factory, kept by the
 * type the code's fields declare.
 */
public final class ApplicationComponent {

    public final Application application;

    /** The instances, by the type they are injected as. */
    public final Map<Class<?>, Object> bindings = new HashMap<>();

    public ApplicationComponent(Application application) {
        this.application = application;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application);
        PremiumManager premiumManager = new PremiumManager(prefs);
        AppSession appSession = new AppSession(prefs);
        EasyPlexDatabase database = Room.databaseBuilder(application, EasyPlexDatabase.class,
                "media.db").allowMainThreadQueries().build();
        ApiService api = NetworkConfig.apiService(premiumManager);
        ApiService tmdb = NetworkConfig.tmdbService();
        MediaRepository mediaRepository = new MediaRepository(database.movieDao(), api);
        ViewModelFactory viewModelFactory = new ViewModelFactory(this);
        bindings.put(SharedPreferences.class, prefs);
        bindings.put(SharedPreferences.Editor.class, prefs.edit());
        bindings.put(PremiumManager.class, premiumManager);
        bindings.put(AppSession.class, appSession);
        bindings.put(AdapterConfig.class, new AdapterConfig(prefs));
        bindings.put(ConfigManager.class, new ConfigManager(prefs));
        bindings.put(ConnectivityHelper.class, new ConnectivityHelper(application));
        bindings.put(DialogHelper.class, new DialogHelper());
        bindings.put(SettingsRepository.class, new SettingsRepository(application, prefs));
        bindings.put(EasyPlexDatabase.class, database);
        bindings.put(ApiService.class, api);
        bindings.put(AuthRepository.class, new AuthRepository(api));
        bindings.put(DataRepository.class, new DataRepository(api));
        bindings.put(MediaRepository.class, mediaRepository);
        bindings.put(Preferences.class, new Preferences(database.movieDao(), tmdb, appSession));
        bindings.put(AppComponent.class, new AppComponent(api, tmdb, appSession,
                database.movieDao(), new MovieLists(database), database.historyDao(),
                database.downloadDao(), mediaRepository));
        bindings.put(ViewModelProvider.Factory.class, viewModelFactory);
        bindings.put(ViewModelProvider.Factory.class, viewModelFactory);
        // Binds no injector by class: activities and fragments get their fields from AppInjector's
        // lifecycle callbacks.
        bindings.put(DispatchingAndroidInjector.class, DispatchingAndroidInjector_Factory.newInstance(
                Collections.emptyMap(), Collections.emptyMap()));
    }

    /** The instance bound to the type, or null when the graph has none. */
    public <T> T get(Class<T> type) {
        return type.cast(bindings.get(type));
    }

    /** Sets each public instance field of the target whose declared type the graph binds. */
    public void inject(Object target) {
        for (Field field : target.getClass().getFields()) {
            Object value = bindings.get(field.getType());
            if (value == null || Modifier.isStatic(field.getModifiers())
                    || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            try {
                field.set(target, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
