/*
 * Dispatches a view click to one of eleven actions, chosen by the kind stored at construction,
 * using up to three objects whose types depend on that kind and are cast only inside onClick. Most
 * kinds close or hide a dialog passed as the third object once their action has started. These
 * actions play an episode or stream, remove a title from favourites, or show an interstitial ad
 * from whichever network the app settings name. Both favourites-removal kinds build their request
 * through removeFromFavorites, so they share one type dispatch. The fields are final, so the
 * chosen action and its arguments stay fixed for every later click.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import app.player.callbacks.AppnextClickedCallback;
import app.player.callbacks.AppnextLoadedCallback;
import app.player.callbacks.AppnextOpenedCallback;
import app.episodes.EpisodeAdapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.k_2;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.player.callbacks.AppnextClosedCallback;
import app.player.callbacks.AppnextErrorCallback;
import app.player.presenter.AppLovinAdListener;
import app.player.presenter.StreamPresenter;
import app.player.presenter.IronSourceAdListener;
import app.player.presenter.UnityAdLoadListener;
import app.player.presenter.AdmobInterstitialLoadCallback;
import app.player.presenter.FacebookAdListener;
import app.player.presenter.AppodealAdCallbacks;
import app.player.presenter.VungleAdListener;
import app.player.callbacks.VungleLoadCallback;

import app.player.controller.PlayerController;

import player.PlayerFragment;

import sd.AuthRepository;

import episodes.StreamLink;

import model.EpisodeData;
import episodes.Episode;


import library.FavoritesAdapter;
import library.ListObserver;

import app.player.adapters.SeasonAdapter;

import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.viewmodels.MoviesListViewModel;

import df.PremiumManager;


import repository.AppComponent;

import app.handlers.SerieFragment;

import tj.PaymentSourceToken;


import media.MediaItem2;

import app.support.UiUtils;

import df.AppSession;

import app.ui.callbacks2.LiveDataObserver;

import app.home.clicks.HomeFragment2;

import api.ApiService;
import app.models.playback.StatusResponse;
import mi.h_2;

/**
 * Click listener whose behaviour is fixed by the kind field. The three argument fields are typed
 * as Object so one class can serve every kind. If an argument has the wrong type for its kind, the
 * ClassCastException is thrown only when the click arrives, not at construction.
 */
public final class b_2 implements View.OnClickListener {

    /**
     * Branch selector for onClick. Values 0 to 9 pick their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int c;
    /**
     * First argument, in most kinds the holder, fragment or view whose members the action reaches.
     * It is cast according to the kind.
     */
    public final Object d;
    /**
     * Second argument, usually the clicked item (an episode, a stream link or a media item). For
     * kind 1 it is the text field, and for kind 2 the expand button.
     */
    public final Object e;
    /**
     * Third argument, a Dialog in every kind except 0 (a payment source token) and 2 (the collapse
     * button).
     */
    public final Object f;

    /**
     * The kind should be 0 to 9. Any other value reaches the default branch, which expects a
     * PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler, a MediaItem2 and a Dialog.
     */
    public b_2(int kind, Object first, Object second, Object third) {
        this.c = kind;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fields are read into locals once, and each branch then casts them to the types its
        // kind expects.
        int kind = this.c;
        Object third = this.f;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            case 0:
                // Kind 0 forwards the click, together with the payment source model and token, to
                // a static method on the funding option holder.
                FundingOptionViewHolder.d((FundingOptionViewHolder) first, (CardUiModel.PaymentSourceUiModel) second, (PaymentSourceToken) third, view);
                return;
            case 1:
                HomeFragment2 homeFragment = (HomeFragment2) first;
                final EditText input = (EditText) second;
                final Dialog dialog = (Dialog) third;
                // Only a null text is rejected. An empty string passes this check and still
                // reaches the view model call below.
                if (input.getText() != null) {
                    String itemType = homeFragment.sessionManager.getUser().getName();
                    String username = homeFragment.sessionManager.getUser().getUsername();
                    // The name sent with the text falls back from the display name to the
                    // username, then to the literal "User". For example, an empty display name
                    // with username "viewer1" sends "viewer1".
                    if (!TextUtils.isEmpty(itemType)) {
                        homeFragment.homeViewModel.c(itemType, input.getText().toString());
                    } else if (!TextUtils.isEmpty(username)) {
                        homeFragment.homeViewModel.c(username, input.getText().toString());
                    } else {
                        homeFragment.homeViewModel.c("User", input.getText().toString());
                    }
                    // Observers from earlier clicks are removed first so that repeated clicks do
                    // not stack several observers on featured. The new observer is given both the
                    // fragment and the dialog.
                    homeFragment.homeViewModel.featured.removeObservers(homeFragment.getViewLifecycleOwner());
                    homeFragment.homeViewModel.featured.observe(homeFragment.getViewLifecycleOwner(), new LiveDataObserver(2, homeFragment, dialog));
                    return;
                }
                return;
            case 2:
                TextView tvPlot = (TextView) first;
                Button expand = (Button) second;
                ImageButton collapse = (ImageButton) third;
                // Kind 2 shows the full plot text and hides the expand and collapse controls
                // together in one step.
                tvPlot.setVisibility(View.VISIBLE);
                expand.setVisibility(View.GONE);
                collapse.setVisibility(View.GONE);
                return;
            case 3:
                EpisodeAdapter.EpisodeViewHolder downloadHolder = (EpisodeAdapter.EpisodeViewHolder) first;
                EpisodeData item = (EpisodeData) second;
                Dialog dialog2 = (Dialog) third;
                // Kind 3 plays the episode's own link through the holder. It then hides the dialog
                // rather than dismissing it, so the Dialog object stays attached and could be
                // shown again.
                String link = item.getLink();
                EpisodeAdapter.EpisodeViewHolder.playEpisode(downloadHolder, item, link);
                dialog2.hide();
                return;
            case 4:
                SeasonAdapter.SeasonHolder episodeHolder = (SeasonAdapter.SeasonHolder) first;
                StreamLink item2 = (StreamLink) second;
                Dialog dialog3 = (Dialog) third;
                // The chosen server's link plays in the player.
                episodeHolder.owner.playerActivity.loadRecord(episodeHolder.owner.currentRecord = episodeHolder.owner.playerActivity.getPlayerController().withLink(item2.getLink(), item2.getServer()));
                // The dialog is dismissed only after the record is built and loaded. The
                // assignment inside the call leaves the owner's currentRecord equal to the record
                // that was just loaded.
                dialog3.dismiss();
                return;
            case 5:
                FavoritesAdapter.ViewHolder listHolderB = (FavoritesAdapter.ViewHolder) first;
                MediaItem2 item3 = (MediaItem2) second;
                Dialog dialog4 = (Dialog) third;
                // Kind 5 removes the title through the API without the settings and access-token
                // check that kind 6 applies first.
                AppComponent authRepository = listHolderB.outer.fragment.viewModel.api;
                String movieId = item3.getId();
                // The request matching the item's type is subscribed with a ListObserver bound to
                // this holder. The dialog is dismissed right away, without waiting for the
                // response.
                k_2.e(removeFromFavorites(authRepository.api, item3.getType(), movieId).g(cj.a_2.b)).c(new ListObserver(listHolderB));
                dialog4.dismiss();
                // notifyDataSetChanged is posted to the main looper to run 300 ms after the click,
                // whenever the removal response happens to arrive.
                new Handler(Looper.getMainLooper()).postDelayed(listHolderB.outer::notifyDataSetChanged, 300);
                return;
            case 6:
                FavoritesAdapter.ViewHolder listHolderA = (FavoritesAdapter.ViewHolder) first;
                MediaItem2 item4 = (MediaItem2) second;
                Dialog dialog5 = (Dialog) third;
                // Kind 6 shares the online path of kind 5 but only takes it when the guard below
                // holds.
                MoviesListViewModel listAdapterA = listHolderA.outer.fragment.viewModel;
                // Removal goes through the API only when the favorite-online setting is exactly 1
                // and an access token exists. Otherwise the title leaves the local favourites
                // (a_2.kt kind 13).
                if (listAdapterA.api.settingsManager.getSettings().getFavoriteOnline() == 1 && AppInjector.component.get(PremiumManager.class).getUserInfo().getAccessToken() != null) {
                    String movieId2 = item4.getId();
                    k_2.e(removeFromFavorites(listAdapterA.api.api, item4.getType(), movieId2).g(cj.a_2.b)).c(new ListObserver(listHolderA));
                    dialog5.dismiss();
                    new Handler(Looper.getMainLooper()).postDelayed(listHolderA.outer::notifyDataSetChanged, 300);
                    return;
                }
                // On the local path the same clicked view is passed on, and this listener
                // dismisses the dialog after that call returns. No delayed list refresh is posted
                // on this path.
                new a_2(13, listHolderA, item4).onClick(view);
                dialog5.dismiss();
                return;
            case 7:
                StreamPresenter.AdHolder adHandler = (StreamPresenter.AdHolder) first;
                MediaItem2 item5 = (MediaItem2) second;
                Dialog dialog6 = (Dialog) third;
                // Kinds 7 and 8 pause the player, then pick the ad network by comparing the
                // configured name with localized string resources. The first match wins. If the
                // name matches none of them, no ad is requested, but the dialog is still
                // dismissed.
                StreamPresenter playerAdsHelper = adHandler.presenter;
                ((EasyPlexMainPlayer) playerAdsHelper.playerListener).pausePlayer();
                AppSession appSession = playerAdsHelper.appSession;
                // Because equals is called on the resource string, a null network name matches no
                // branch instead of throwing.
                String appodealAdNetwork = appSession.getSettings().getAdNetwork();
                Context context = playerAdsHelper.context;
                if (context.getString(R.string.applovin).equals(appodealAdNetwork)) {
                    // AppLovin reuses the interstitial the presenter already holds, and its
                    // listener is attached only after showAd has been called.
                    playerAdsHelper.appLovinInterstitial.showAd();
                    playerAdsHelper.appLovinInterstitial.setListener(new AppLovinAdListener(adHandler, item5));
                } else if (context.getString(R.string.vungle).equals(appodealAdNetwork)) {
                    // Vungle is told to load and then play the same placement id within one click.
                    Vungle.loadAd(appSession.getSettings().getVungleInterstitialId(), new VungleLoadCallback());
                    Vungle.playAd(appSession.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleAdListener(adHandler, item5));
                } else if (context.getString(R.string.ironsource).equals(appodealAdNetwork)) {
                    // IronSource starts a load, and the listener set afterwards receives the
                    // outcome tied to this item.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(playerAdsHelper, item5));
                } else if (context.getString(R.string.appnext).equals(appodealAdNetwork)) {
                    // A new Appnext interstitial replaces the presenter's field on each click of
                    // kind 7, whereas kind 8 reuses whatever that field already holds.
                    playerAdsHelper.appnextInterstitial = new Interstitial(context, appSession.getSettings().getAppnextPlacementId());
                    Interstitial interstitial = playerAdsHelper.appnextInterstitial;
                    interstitial.loadAd();
                    Interstitial interstitial2 = playerAdsHelper.appnextInterstitial;
                    interstitial2.showAd();
                    Interstitial interstitial3 = playerAdsHelper.appnextInterstitial;
                    // Here the loaded, opened and clicked callbacks take variant 2 and the closed
                    // and error callbacks take variant 0. Kind 8 passes 3 and 1 instead.
                    interstitial3.setOnAdLoadedCallback(new AppnextLoadedCallback(2));
                    Interstitial interstitial4 = playerAdsHelper.appnextInterstitial;
                    interstitial4.setOnAdOpenedCallback(new AppnextOpenedCallback(2));
                    Interstitial interstitial5 = playerAdsHelper.appnextInterstitial;
                    interstitial5.setOnAdClickedCallback(new AppnextClickedCallback(2));
                    Interstitial interstitial6 = playerAdsHelper.appnextInterstitial;
                    // The closed callback receives the presenter and the item, so what happens
                    // after the ad is tied to this media item.
                    interstitial6.setOnAdClosedCallback(new AppnextClosedCallback(playerAdsHelper, item5, 0));
                    Interstitial interstitial7 = playerAdsHelper.appnextInterstitial;
                    interstitial7.setOnAdErrorCallback(new AppnextErrorCallback(0));
                } else if (context.getString(R.string.unityads).equals(appodealAdNetwork)) {
                    ((EasyPlexMainPlayer) playerAdsHelper.playerListener).pausePlayer();
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);
                    // Only a load is started here; what happens once it finishes is left to
                    // UnityAdLoadListener.
                    UnityAds.load(appSession.getSettings().getUnityInterstitialId(), new UnityAdLoadListener(playerAdsHelper, item5));
                } else if (context.getString(R.string.admob).equals(appodealAdNetwork)) {
                    ((EasyPlexMainPlayer) playerAdsHelper.playerListener).pausePlayer();
                    // AdMob loads with a default request, and what happens after loading is left
                    // to the callback holding the presenter and item.
                    AdRequest build = new AdRequest.Builder().build();
                    InterstitialAd.load(context, appSession.getSettings().getAdmobInterstitialId(), build, new AdmobInterstitialLoadCallback(playerAdsHelper, item5));
                } else if (context.getString(R.string.facebook).equals(appodealAdNetwork)) {
                    // The Facebook interstitial is created with the configured placement id, and
                    // its listener is attached through the load config rather than a separate
                    // setter.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, appSession.getSettings().getFacebookInterstitialId());
                    FacebookAdListener facebookAdListener = new FacebookAdListener(playerAdsHelper, interstitialAd, item5);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookAdListener).build());
                } else if (context.getString(R.string.appodeal).equals(appodealAdNetwork)) {
                    // For Appodeal this branch only registers the interstitial callbacks and makes
                    // no show call.
                    Appodeal.setInterstitialCallbacks(new AppodealAdCallbacks(playerAdsHelper, item5));
                }
                // Dismissal happens whichever branch ran, including when no network matched.
                dialog6.dismiss();
                return;
            case 8:
                StreamPresenter.AdHolder adHandler2 = (StreamPresenter.AdHolder) first;
                MediaItem2 item6 = (MediaItem2) second;
                Dialog dialog7 = (Dialog) third;
                // Kind 8 follows kind 7, except that Vungle plays without a load call, Appnext
                // reuses the existing interstitial, Unity first checks for a null id, and Appodeal
                // is matched against the literal "Appodeal" rather than a string resource.
                StreamPresenter playerAdsHelper2 = adHandler2.presenter;
                ((EasyPlexMainPlayer) playerAdsHelper2.playerListener).pausePlayer();
                AppSession appSession2 = playerAdsHelper2.appSession;
                String appodealAdNetwork2 = appSession2.getSettings().getAdNetwork();
                Context context2 = playerAdsHelper2.context;
                if (context2.getString(R.string.applovin).equals(appodealAdNetwork2)) {
                    playerAdsHelper2.appLovinInterstitial.showAd();
                    playerAdsHelper2.appLovinInterstitial.setListener(new AppLovinAdListener(adHandler2, item6));
                } else if (context2.getString(R.string.vungle).equals(appodealAdNetwork2)) {
                    Vungle.playAd(appSession2.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleAdListener(adHandler2, item6));
                } else if (context2.getString(R.string.ironsource).equals(appodealAdNetwork2)) {
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(playerAdsHelper2, item6));
                } else if (context2.getString(R.string.appnext).equals(appodealAdNetwork2)) {
                    Interstitial interstitial8 = playerAdsHelper2.appnextInterstitial;
                    interstitial8.showAd();
                    Interstitial interstitial9 = playerAdsHelper2.appnextInterstitial;
                    interstitial9.setOnAdLoadedCallback(new AppnextLoadedCallback(3));
                    Interstitial interstitial10 = playerAdsHelper2.appnextInterstitial;
                    interstitial10.setOnAdOpenedCallback(new AppnextOpenedCallback(3));
                    Interstitial interstitial11 = playerAdsHelper2.appnextInterstitial;
                    interstitial11.setOnAdClickedCallback(new AppnextClickedCallback(3));
                    Interstitial interstitial12 = playerAdsHelper2.appnextInterstitial;
                    interstitial12.setOnAdClosedCallback(new AppnextClosedCallback(playerAdsHelper2, item6, 1));
                    Interstitial interstitial13 = playerAdsHelper2.appnextInterstitial;
                    interstitial13.setOnAdErrorCallback(new AppnextErrorCallback(1));
                } else if (context2.getString(R.string.unityads).equals(appodealAdNetwork2)) {
                    ((EasyPlexMainPlayer) playerAdsHelper2.playerListener).pausePlayer();
                    ((PlayerController) ((EasyPlexMainPlayer) context2).getPlayerController()).setPlaying(false);
                    // When no Unity placement id is set, a "not ready" toast is shown instead of
                    // starting a load. The player has already been paused and marked as not
                    // playing by then.
                    if (appSession2.getSettings().getUnityInterstitialId() == null) {
                        UiUtils.showToast(context2, context2.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(appSession2.getSettings().getUnityInterstitialId(), new UnityAdLoadListener(playerAdsHelper2, item6));
                    }
                } else if (context2.getString(R.string.admob).equals(appodealAdNetwork2)) {
                    ((EasyPlexMainPlayer) playerAdsHelper2.playerListener).pausePlayer();
                    AdRequest build2 = new AdRequest.Builder().build();
                    InterstitialAd.load(context2, appSession2.getSettings().getAdmobInterstitialId(), build2, new AdmobInterstitialLoadCallback(playerAdsHelper2, item6));
                } else if (context2.getString(R.string.facebook).equals(appodealAdNetwork2)) {
                    com.facebook.ads.InterstitialAd interstitialAd2 = new com.facebook.ads.InterstitialAd(context2, appSession2.getSettings().getFacebookInterstitialId());
                    FacebookAdListener facebookAdListener2 = new FacebookAdListener(playerAdsHelper2, interstitialAd2, item6);
                    interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(facebookAdListener2).build());
                } else if ("Appodeal".equals(appodealAdNetwork2)) {
                    Appodeal.setInterstitialCallbacks(new AppodealAdCallbacks(playerAdsHelper2, item6));
                }
                dialog7.dismiss();
                return;
            case 9:
                SerieFragment.SerieActionHandler serieHandler = (SerieFragment.SerieActionHandler) first;
                Episode item7 = (Episode) second;
                Dialog dialog8 = (Dialog) third;
                SerieFragment serieFragment = serieHandler.outer;
                // Kind 9 starts the first video of the episode. An episode whose video list is
                // empty throws IndexOutOfBoundsException from get(0).
                UiUtils.startEpisode(serieFragment.context, ((StreamLink) item7.getVideos().get(0)).getLink(), item7, serieFragment.settingsManager);
                dialog8.hide();
                return;
            default:
                PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler itemClickHandler = (PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler) first;
                MediaItem2 item8 = (MediaItem2) second;
                Dialog dialog9 = (Dialog) third;
                PlayerFragment.RewardDialogCallbacks castAdHolder = itemClickHandler.outer;
                Context context3 = castAdHolder.outer.context;
                // The default branch streams the item with the server id of its first video link
                // and then hides the dialog. An empty video list throws here in the same way as in
                // kind 9.
                String server_id = ((StreamLink) item8.getVideos().get(0)).getServerId();
                UiUtils.startStream(context3, item8, castAdHolder.outer.settingsManager, server_id);
                dialog9.hide();
                return;
        }
    }

    /** The request that takes the title of type (serie, anime, streaming, else movie) off the user's list. */
    static h_2<StatusResponse> removeFromFavorites(ApiService api, String type, String id) {
        // Matching is exact and case-sensitive, so a null type or any other value, such as "movie"
        // or "Serie", goes to the movie endpoint.
        return "serie".equals(type) ? api.removeSerieFromFavorites(id)
                : "anime".equals(type) ? api.removeAnimeFromFavorites(id)
                : "streaming".equals(type) ? api.removeStreamingFromFavorites(id)
                : api.removeMovieFromFavorites(id);
    }
}
