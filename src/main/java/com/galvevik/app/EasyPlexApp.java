/*
 * Starts the application. onCreate sets SC.a and runs each ContextListener in SC.b, then injects
 * dependencies and stores the application context. Next it creates the shared DownloadNotifier,
 * registers its notification channels and subscribes it to the download table, and finally starts
 * the ad SDKs. The injection must come before the ad setup, because settings supplies the Vungle
 * and Unity ids.
 */
package com.galvevik.app;

import actions.NoOpAction;

import adsinit.InitializationListener;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.c1_2;

import appcontext.ContextHolder;

import channel.ChannelBuilder;
import channel.ForegroundChannelBuilder;

import com.applovin.exoplayer2.m0_2;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.galvevik.app.di.AppInjector;
import com.stringcare.library.SC;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import dagger.android.DispatchingAndroidInjector;

import download.DownloadNotifier;
import download.task.PendingNotificationChannels;
import download.task.NotificationChannels;
import download.task.NotificationHelper;

import injection.InjectorProvider;

import java.util.ArrayList;
import java.util.Iterator;

import logging.LogHelper;

import df.AppSession;

import scheduling.IoScheduler;

import startup.ContextListener;

import ni.Disposable;

import li.AndroidSchedulers;

import v4.BaseApplication;

public class EasyPlexApp extends BaseApplication implements InjectorProvider {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public DispatchingAndroidInjector<Object> injector;
    /**
     * onCreate dereferences this without a null check, so the injection there must leave it set.
     */
    public AppSession settings;

    /**
     * Injects again on every call before returning injector, so callers get whatever that
     * injection left in the field.
     */
    @Override
    public final DispatchingAndroidInjector androidInjector() {
        AppInjector.inject(this);
        return injector;
    }

    @Override
    public final void onCreate() {
        // Runs before the listeners below and before super.onCreate, so both already see SC.a set.
        SC.a = new com.stringcare.library.a_2(this);
        // Notify everything that waited for the string library to get its context.
        ArrayList listeners = SC.b;
        if (!listeners.isEmpty()) {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ((ContextListener) iterator.next()).onContextReady();
            }
        }
        super.onCreate();
        // Comes after super.onCreate and before the ad setup, which reads settings.
        AppInjector.inject(this);
        ContextHolder.context = getApplicationContext();
        LogHelper.INSTANCE.log("Creating EasyPlex Application", new Object[0]);
        appContext = this.getApplicationContext();
        // Lazy single instance. The outer check skips the lock once the notifier exists. The inner
        // check, under the class lock, stops two threads that both saw null from each creating
        // one.
        if (DownloadNotifier.instance == null) {
            synchronized (DownloadNotifier.class) {
                if (DownloadNotifier.instance == null) {
                    DownloadNotifier.instance = new DownloadNotifier(this);
                }
            }
        }
        DownloadNotifier notifier = DownloadNotifier.instance;
        // Registers the notification channels used by the app and its downloads.
        if (Build.VERSION.SDK_INT >= 26) {
            // Notification channels exist only from API 26. All five are collected in order
            // (default, foreground, running, pending, finished) and registered in one batch call
            // below.
            ArrayList<NotificationChannel> channels = new ArrayList<>();
            PendingNotificationChannels.initChannels();
            Context context = notifier.context;
            channels.add(NotificationChannels.createDefaultChannel(context.getText(R.string.Default)));
            PendingNotificationChannels.initChannels();
            NotificationChannel foregroundChannel = ForegroundChannelBuilder.create(context.getString(R.string.foreground_notification));
            ChannelBuilder.configure(foregroundChannel);
            channels.add(foregroundChannel);
            PendingNotificationChannels.initChannels();
            channels.add(NotificationChannels.createActiveDownloadsChannel(context.getText(R.string.download_running)));
            PendingNotificationChannels.initChannels();
            channels.add(PendingNotificationChannels.createPendingChannel(context.getText(R.string.pending)));
            PendingNotificationChannels.initChannels();
            channels.add(NotificationHelper.createCompletedChannel(context.getText(R.string.finished)));
            notifier.notificationManager.createNotificationChannels(channels);
        }
        // Reads every row of the download table on IoScheduler.background and delivers the results
        // on the main thread to the handlers passed to subscribe.
        Disposable subscriber = (Disposable) notifier.repository.downloadDao.getAll().toStream()
                .subscribeOn(IoScheduler.background)
                .observeOn(AndroidSchedulers.main())
                .subscribe(new c1_2(notifier, 8), new m0_2(22), NoOpAction.INSTANCE);
        notifier.disposables.add(subscriber);
        MobileAds.initialize(appContext, new InitializationListener());
        AudienceNetworkAds.initialize(appContext);
        // Vungle starts with whatever app id the settings hold, with no null check, unlike Unity
        // below.
        Vungle.init(settings.getSettings().getVungleAppId(), appContext, new VungleInitCallback());
        // Without a Unity game id, Unity Ads is not started. The false argument turns test mode
        // off.
        if (settings.getSettings().getUnityGameId() != null) {
            UnityAds.initialize(appContext, settings.getSettings().getUnityGameId(),
                    false, new UnityInitCallback());
        }
        // The mediation provider is set on the instance before initializeSdk runs.
        AppLovinSdk.getInstance(appContext).setMediationProvider("max");
        AppLovinSdk.initializeSdk(appContext, new m0_2(20));

    }

}
