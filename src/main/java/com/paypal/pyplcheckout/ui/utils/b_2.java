/*
 * Routes a click to one of five actions, chosen by the kind given to the constructor, casting the
 * untyped host and data fields and the view field to the roles that branch needs. Kind 3 pauses
 * the player and starts the ad flow for the rewarded network named in the session settings. It
 * registers listeners that carry the presenter or handler and the media item, so work after the ad
 * is left to those listeners. The other branches start playback, run a background action or
 * forward to a dialog helper, and each of them closes the dialog it was given.
 */
package com.paypal.pyplcheckout.ui.utils;

import app.episodes.EpisodeAdapter;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import scheduling.IoScheduler;

import com.applovin.exoplayer2.a.h0_2;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import model.EpisodeData;

import df.AppSession;

import app.player.callbacks.AppnextClickedCallback;
import app.player.callbacks.AppnextClosedCallback;
import app.player.callbacks.AppnextErrorCallback;
import app.player.callbacks.AppnextLoadedCallback;
import app.player.callbacks.AppnextOpenedCallback;
import app.player.callbacks.VungleLoadListener;
import app.player.presenter.AdmobInterstitialLoadCallback;
import app.player.presenter.AppLovinAdListener;
import app.player.presenter.AppodealAdCallbacks;
import app.player.presenter.FacebookAdListener;
import app.player.presenter.IronSourceAdListener;
import app.player.presenter.StreamPresenter;
import app.player.presenter.UnityAdLoadListener;
import app.player.presenter.VungleAdListener;

import episodes.StreamLink;

import app.player.controller.PlayerController;

import player.PlayerFragment;

import app.support.UiUtils;

import media.MediaItem2;

public final class b_2 implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object data;
    /**
     * Typed as KeyEvent.Callback so it can hold either a Dialog or a View such as the ProgressBar
     * that kind 0 uses, since both implement that interface.
     */
    public final KeyEvent.Callback view;

    /**
     * Argument order is host, data, view, then kind, and each value must match the cast made by
     * the branch its kind selects.
     */
    public b_2(Object host, Object data, KeyEvent.Callback view, int kind) {
        this.kind = kind;
        this.host = host;
        this.data = data;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int kind0 = this.kind;
        KeyEvent.Callback viewRef = this.view;
        Object dataRef = this.data;
        Object hostRef = this.host;
        // The kind chosen at construction decides which handler runs.
        switch (kind0) {
            case 0:
                // Kind 0 forwards a TextView, a ProgressBar and the clicked view to a static
                // helper on the DialogMaker.
                DialogMaker.m((DialogMaker) hostRef, (TextView) dataRef, (ProgressBar) viewRef, view);
                return;
            case 1:
                {
                    EpisodeAdapter.EpisodeViewHolder handler = (EpisodeAdapter.EpisodeViewHolder) hostRef;
                    EpisodeData data = (EpisodeData) dataRef;
                    Dialog dialog = (Dialog) viewRef;
                    EpisodeAdapter.EpisodeViewHolder inner = handler;
                    // The source link is read from the episode data itself rather than from a
                    // quality list.
                    UiUtils.playEpisodeSource(inner.outer.context, data.getLink(), data, inner.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    library.FavoritesAdapter.ViewHolder holder = (library.FavoritesAdapter.ViewHolder) hostRef;
                    MediaItem2 record = (MediaItem2) dataRef;
                    Dialog dialog = (Dialog) viewRef;

                    ni.CompositeDisposable disposables = holder.outer.fragment.viewModel.disposables;
                    h0_2 handler = new h0_2(8, holder, record);
                    // The action runs on the IO scheduler, and its disposable goes into the
                    // favorites view model's composite, so it is cleared together with that view
                    // model's other work.
                    disposables.add(new actions.ActionTask(handler).subscribeOn(IoScheduler.IO).subscribe());

                    // The dialog is dismissed at once, without waiting for the background action
                    // to finish.
                    dialog.dismiss();
                    return;
                }
            case 3:
                {
                    StreamPresenter.AdHolder handler = (StreamPresenter.AdHolder) hostRef;
                    MediaItem2 media = (MediaItem2) dataRef;
                    Dialog dialog = (Dialog) viewRef;

                    StreamPresenter manager = handler.presenter;

                    ((EasyPlexMainPlayer) manager.playerListener).pausePlayback();

                    AppSession session = manager.appSession;
                    String network = session.getSettings().getRewardedAdNetwork();

                    // The later branches cast this context to the player activity to reach its
                    // controller, so the presenter's context must be that activity.
                    Context context = manager.context;

                    // The configured network is compared with localized string resources, and the
                    // first match wins; calling equals on the resource string means a null network
                    // simply matches nothing.
                    boolean equals = context.getString(R.string.applovin).equals(network);
                    Object host = manager.playerListener;

                    if (equals) {
                        ((EasyPlexMainPlayer) host).pausePlayback();
                        manager.appLovinInterstitial.showAd();
                        // This listener gets the handler and the media item.
                        manager.appLovinInterstitial.setListener(new AppLovinAdListener(handler, media));
                    } else if (context.getString(R.string.vungle).equals(network)) {
                        ((EasyPlexMainPlayer) host).pausePlayback();
                        ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);

                        // A load is started and play is then requested at once with the same
                        // placement ID; only the play listener carries the handler and media.
                        Vungle.loadAd(session.getSettings().getVunglePlacementId(), new VungleLoadListener());

                        Vungle.playAd(
                                session.getSettings().getVunglePlacementId(),
                                new AdConfig(),
                                new VungleAdListener(handler, media));
                    } else if (context.getString(R.string.ironsource).equals(network)) {
                        ((EasyPlexMainPlayer) host).pausePlayback();
                        ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);

                        // This branch only loads the interstitial and registers a listener with
                        // the presenter and media; nothing here shows the ad.
                        IronSource.loadInterstitial();
                        IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(manager, media));
                    } else if (context.getString(R.string.appnext).equals(network)) {
                        // This branch does not repeat the pause or stop the controller, and only
                        // the closed callback is given the presenter and media.
                        manager.appnextInterstitial.showAd();
                        manager.appnextInterstitial.setOnAdLoadedCallback(new AppnextLoadedCallback(1));
                        manager.appnextInterstitial.setOnAdOpenedCallback(new AppnextOpenedCallback(1));
                        manager.appnextInterstitial.setOnAdClickedCallback(new AppnextClickedCallback(1));
                        manager.appnextInterstitial.setOnAdClosedCallback(new AppnextClosedCallback(manager, media, 1));
                        manager.appnextInterstitial.setOnAdErrorCallback(new AppnextErrorCallback(1));
                    } else if (context.getString(R.string.unityads).equals(network)) {
                        ((EasyPlexMainPlayer) host).pausePlayback();
                        ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);

                        // With no placement ID, a not-ready toast is shown instead and the player
                        // stays paused.
                        if (session.getSettings().getUnityPlacementId() == null) {
                            UiUtils.showToast(
                                    context,
                                    context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            UnityAds.load(
                                    session.getSettings().getUnityPlacementId(),
                                    new UnityAdLoadListener(manager, media));
                        }
                    } else if (context.getString(R.string.admob).equals(network)) {
                        ((EasyPlexMainPlayer) host).pausePlayback();
                        ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);

                        // A default request with no extra targeting is built for the load.
                        AdRequest request = new AdRequest.Builder().build();
                        InterstitialAd.load(
                                context,
                                session.getSettings().getAdmobInterstitialId(),
                                request,
                                new AdmobInterstitialLoadCallback(manager, media));
                    } else if (context.getString(R.string.facebook).equals(network)) {
                        ((EasyPlexMainPlayer) host).pausePlayback();
                        ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);

                        // A new ad object is created on each click, using the interstitial ID from
                        // settings.
                        com.facebook.ads.InterstitialAd ad =
                                new com.facebook.ads.InterstitialAd(context, session.getSettings().getFacebookInterstitialId());

                        FacebookAdListener listener = new FacebookAdListener(manager, ad, media);
                        ad.loadAd(
                                ad.buildLoadAdConfig()
                                        .withAdListener(listener)
                                        .build_2());
                    } else if (context.getString(R.string.appodeal).equals(network)) {
                        ((EasyPlexMainPlayer) host).pausePlayback();
                        ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);

                        // This branch only registers callbacks with the presenter and media; it
                        // makes no load or show call.
                        Appodeal.setInterstitialCallbacks(new AppodealAdCallbacks(manager, media));
                    }

                    // Reached after every network branch, including when none matched, so the
                    // dialog always closes.
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler handler =
                            (PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler) hostRef;
                    MediaItem2 media = (MediaItem2) dataRef;
                    Dialog dialog = (Dialog) viewRef;

                    PlayerFragment.RewardDialogCallbacks holder = handler.outer;

                    Context context = holder.outer.context;
                    // Both the link and item read the first video of the media, so an empty video
                    // list throws here before playback.
                    String label = ((StreamLink) media.getVideos().get(0)).getLink();
                    AppSession session = holder.outer.settingsManager;
                    StreamLink item = (StreamLink) media.getVideos().get(0);

                    // Plays the media with the first video's link, using the fragment's context
                    // and settings.
                    UiUtils.playMediaStream(context, label, media, session);
                    dialog.hide();
                    return;
                }
        }
    }
}
