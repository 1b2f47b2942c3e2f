/*
 * Adapts one captured target to many callback interfaces at once: each callback casts target to
 * the type that use needs and forwards the call, mostly to a method of that target or to a static
 * helper taking it as first argument. The callbacks that serve several uses (accept, invoke and
 * run) switch on kind to choose a branch, so kind and target must be paired correctly by whoever
 * builds the instance. Both fields are final and nothing else is stored, so an instance keeps no
 * state between calls, and a target of the wrong type fails at the cast with ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.applovin.exoplayer2.c.i_2;
import com.appodeal.ads.services.adjust.AdjustService;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.ima.ImaUtil;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.util.ListenerSet;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.galvevik.app.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.galvevik.app.ui.viewmodels.AnimeViewModel;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;
import com.galvevik.app.ui.viewmodels.SerieDetailViewModel;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import details.DownloadDetailsDialog;
import app.details.DownloadDetailsInfo;

import app.dialogs.BaseAlertDialog;

import downloads.TaskQueue;


import events.EventHandler;

import viewmodel.FileManagerViewModel;

import functions.Condition;
import functions.Consumer;
import functions.VoidAction;

import genres.GenreResponse;

import java.util.ArrayList;

import logging.LogHelper;


import org.json.JSONException;

import app.player.callbacks.AdEventForwarder;
import app.player.callbacks.PlayerActivity;


import settings.SettingsFragment;


import webkit.ReplyProxy;
import webkit.WebMessage;
import webkit.WebMessaging;

public final class k0_2 implements com.applovin.exoplayer2.l.p_2.a_2, i_2.a_2, OnAttributionChangedListener,
        LoginClient.OnCompletedListener, ListenerSet.Event, SDKInterceptFinishListener, UpdateClientConfigListener,
        TaskQueue.Listener, Consumer, SwipeRefreshLayout.OnRefreshListener, EventHandler, VoidAction, AdsLoader.Provider, Condition,
        WebMessaging.MessageListener {
    /**
     * Read only by accept, invoke and run; every other callback ignores it.
     */
    public final int kind;
    /**
     * Receiver of every callback; the type it must have depends on which interface the caller
     * uses.
     */
    public final Object target;

    public k0_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ImaAdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        // The loader is cached on the activity. It is built only when the ad mode check passes, an
        // ad tag is set and the profile's ads status is nonzero. Later qualifying calls reuse the
        // same loader and pass activity.player to its i method again.
        com.galvevik.app.ui.player.activities.EasyPlexMainPlayer activity = (com.galvevik.app.ui.player.activities.EasyPlexMainPlayer) this.target;
        // Builds the IMA ads loader once and attaches the player to it
        if (android.support.v4.media.a_2.c(activity.adMode) == 0
                && activity.settingsManager.getSettings().getAdTag() != null
                && activity.authManager.getProfile().getAdsStatus() != 0) {
            if (activity.adsLoader == null) {
                ImaAdsLoader.Builder builder = new ImaAdsLoader.Builder(activity);
                // Ad events reach the activity through this forwarder, which is read back just
                // below as the configuration's event listener.
                builder.b = new AdEventForwarder(activity);
                // Values read off the builder are passed positionally into the Configuration, so
                // the order of these locals must match its constructor; only these values, the
                // factory and the context reach the loader.
                long preloadTimeoutMs = builder.c;
                int vastTimeoutMs = builder.d;
                int mediaTimeoutMs = builder.e;
                boolean focusSkipButton = builder.g;
                boolean playBeforeStart = builder.h;
                int mediaBitrate = builder.f;
                AdEvent.AdEventListener eventListener = builder.b;
                ImaUtil.Configuration configuration = new ImaUtil.Configuration(preloadTimeoutMs, vastTimeoutMs,
                        mediaTimeoutMs, focusSkipButton, playBeforeStart, mediaBitrate, eventListener);
                ImaUtil.ImaFactory imaFactory = builder.i;
                Context context = builder.a;
                activity.adsLoader = new ImaAdsLoader(context, configuration, imaFactory);
            }
            activity.adsLoader.i(activity.player);
        }
        // When any condition fails, nothing is built and whatever loader the activity already
        // holds is returned, which is null if none was ever built.
        return activity.adsLoader;
    }

    @Override
    public final void accept(Object obj) {
        // Kind picks the consumer. Kinds 8, 16, 17 and 19 and the default take a Throwable, 11
        // takes a dialog event and 18 a genre response, so a value of another type fails at the
        // cast.
        switch (this.kind) {
            case 8:
                {
                    DownloadDetailsDialog dialog = (DownloadDetailsDialog) this.target;
                    Throwable error = (Throwable) obj;
                    // Logs the failure with its full stack trace under tag c, then updates the md5
                    // state on the dialog's info.
                    Log.e("c", "md5 calculation error: " + Log.getStackTraceString(error));
                    DownloadDetailsInfo.Md5State state = DownloadDetailsInfo.Md5State.CALCULATED;
                    DownloadDetailsInfo info = dialog.info;
                    // The state is assigned before notifyPropertyChanged so anything reacting to
                    // that call already sees the new value.
                    info.md5State = state;
                    info.notifyPropertyChanged(12);
                    return;
                }
            case 11:
                {
                    SettingsFragment fragment = (SettingsFragment) this.target;
                    BaseAlertDialog.Event event = (BaseAlertDialog.Event) obj;
                    String tag = event.tag;
                    // The null check comes first so events without a tag are ignored instead of
                    // throwing; only a negative-button click on the battery dialog calls the
                    // decline handler, and every other event is dropped.
                    if (tag != null && tag.equals("custom_battery_dialog")
                            && event.type == BaseAlertDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                        fragment.onBatteryDialogDeclined();
                    }
                    return;
                }
            case 16:
                // Kinds 16, 17 and 19 hand the load error to the matching view model's static
                // handler, together with that view model.
                AnimeViewModel.onLoadError((AnimeViewModel) this.target, (Throwable) obj);
                return;
            case 17:
                MovieDetailViewModel.onLoadError((MovieDetailViewModel) this.target, (Throwable) obj);
                return;
            case 18:
                ((androidx.lifecycle.MutableLiveData) this.target).postValue((GenreResponse) obj);
                return;
            case 19:
                SerieDetailViewModel.onLoadError((SerieDetailViewModel) this.target, (Throwable) obj);
                return;
            default:
                {
                    // Any other kind only logs the message, which can be null, and otherwise drops
                    // the error.
                    Throwable error = (Throwable) obj;
                    Object[] args = {error.getMessage()};
                    LogHelper.tree.log("In onError()%s", args);
                    return;
                }
        }
    }

    @Override
    public final void onRefresh() {
        // The spinner is switched on before listing. The children are then listed synchronously on
        // the calling thread and the new list is pushed to the view model's children holder;
        // nothing in this method switches the spinner off.
        FileManagerDialog dialog = (FileManagerDialog) this.target;
        dialog.binding.swipeRefreshLayout.setRefreshing(true);
        FileManagerViewModel viewModel = dialog.viewModel;
        ArrayList list = viewModel.listChildren();
        viewModel.children.update(list);
    }

    @Override
    public final void invoke(Object obj) {
        // kind 0 forwards to a_2.h. Every other kind tells the listener that a seek started, at the
        // event time in target.
        switch (this.kind) {
            case 0:
                a_2.h((b_2.a_2) this.target, (b_2) obj);
                return;
            default:
                ((AnalyticsListener) obj).onSeekStarted((AnalyticsListener.EventTime) this.target);
                return;
        }
    }

    @Override
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        AdjustService.a((AdjustService) this.target, adjustAttribution);
    }

    @Override
    public final void onCompleted(LoginClient.Result result) {
        LoginFragment.m((LoginFragment) this.target, result);
    }

    @Override
    public final void onPostMessage(WebView webView, WebMessage message, Uri uri, boolean isMainFrame,
            ReplyProxy replyProxy) throws JSONException {
        ((WebViewBridgeInterface) this.target).onHandleCallback(webView, message, uri, isMainFrame, replyProxy);
    }

    @Override
    public final void onSDKInterceptComplete(Status status) {
        // Target here must be the events object, not a view model, even though the static handler
        // is declared on the view model class.
        MainPaysheetViewModel.y((Events) this.target, status);
    }

    @Override
    public final void onUpdateClientConfig() {
        MainPaysheetViewModel.r((MainPaysheetViewModel) this.target);
    }

    @Override
    public final void releaseOutputBuffer(i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.target).a((com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override
    public final void run() {
        // Every kind expects a row holder: its row is clicked when the task runs.
        switch (this.kind) {
            case 12:
                {
                    android.view.View adapter = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) this.target).itemView;
                    // The row's item is read when the task runs, not when it was created, so a
                    // later rebind changes which item is clicked.
                    adapter.performClick();
                    return;
                }
            case 13:
                {
                    android.view.View listener = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) this.target).itemView;
                    // The row is read at run time, so the click uses whatever it holds at that
                    // moment.
                    listener.performClick();
                    return;
                }
            default:
                {
                    // Kinds other than 12 and 13 click the row too, so every kind behaves the same
                    // way.
                    android.view.View adapter = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) this.target).itemView;
                    adapter.performClick();
                    return;
                }
        }
    }

    @Override
    public final boolean test(Object obj) {
        Condition loader = (Condition) this.target;
        Object source = obj;
        // Delegates to the target's filter on each call.
        return loader.test(source);
    }
}
