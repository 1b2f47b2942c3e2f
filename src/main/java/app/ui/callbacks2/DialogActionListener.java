/*
 * One click listener serves many dialog buttons; the action code set at construction picks the
 * switch case. The untyped owner, items and dialog slots are cast to a different type in each
 * case, and index picks the video link to use. Actions 0 and 1 send the link to an external app
 * through a VIEW intent with headers attached. Action 2 and the default case launch the stream
 * inside the app. Action 3 shows an ad from the configured network first, action 4 hands the link
 * to a cast handler, and action 5 launches it from the series screen.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.animes.DetailsSubscriber;
import com.galvevik.app.ui.animes.AnimeFallbackCallback;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.IndexedUnityLoadListener;
import com.galvevik.app.ui.player.activities.VungleLoadListener;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieLoadObserver;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import streaming.CastStreamController.CastStreamHandler;
import episodes.Episode;
import media.AnimeSummary;
import media.MediaItem2;
import quality.QualityOption;
import seasons.SeasonData;
import helpers.BundleHelper;
import app.player.callbacks.AdClickedListener;
import app.player.callbacks.AdClosedListener;
import app.player.callbacks.AdErrorListener;
import app.player.callbacks.AdOpenedListener;
import app.episodes.AdLoadedListener;
import app.player.adapters.EpisodeInterstitialListener;
import player.PlayerFragment.RewardDialogCallbacks;
import app.support.UiUtils;

public final class DialogActionListener implements View.OnClickListener {
	
	/**
	 * These slots hold different types for each action, and the casts happen only at click time,
	 * so a constructor call whose objects don't match its action fails there with
	 * ClassCastException.
	 */
	public final Object owner;
	public final Object items;
	/**
	 * Indexes a video in an episode's video list, or the QualityOption list for action 1; it is
	 * not range-checked, so an out-of-range value throws IndexOutOfBoundsException on click.
	 */
	public final int index;
	public final Object dialog;

    /**
     * Values 0 to 5 have their own cases; any other value falls through to the default case.
     */
    public final int action;
	
	public DialogActionListener(int index, int action, Object owner, Object items, Object dialog) {
        this.action = action;
		this.owner = owner;
		this.items = items;
		this.index = index;
		this.dialog = dialog;
	}

	public final void onClick(View view) {
        int index = this.index;
        Object owner = this.owner;
        Object dialog = this.dialog;
        Object items = this.items;
        switch (this.action){
            case 0: {
                DetailsSubscriber _this = (DetailsSubscriber) owner;
                SeasonData _data = (SeasonData) items;
                Dialog _dialog = (Dialog) dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                // Only the first episode of the season is read, and index chooses among its
                // videos: index 2 opens the link of the third video of episode 0.
                intent.setDataAndType(Uri.parse(_data.getEpisodes().get(0).getVideos().get(index).getLink()), "video/*");
                // Setting a package sends the intent to that one app, so startActivity throws
                // ActivityNotFoundException when the app is absent, which leads to the store-page
                // fallback below.
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", _data.getEpisodes().get(0).getName());
                intent.putExtra("poster", _data.getEpisodes().get(0).getPosterPath());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = _this.activity;
                // The header bundle is filled from the session and then attached under two extra
                // keys, the platform HTTP headers key and a plain "headers" key.
                BundleHelper.putHeader(activity.session, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The dialog is hidden only after a launch succeeds; on the fallback path it
                    // stays open.
                    _dialog.hide();
                } catch (ActivityNotFoundException exception) {
                    // MX Player is missing, open its store page instead
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        activity.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app store either: nothing can be opened
                    }
                }
                break;
            }
            case 1: {
                AnimeFallbackCallback fallback = (AnimeFallbackCallback)owner;
                ArrayList<QualityOption> downloadLinks = (ArrayList<QualityOption>) items;
                // For this action the dialog slot carries the AnimeSummary rather than a Dialog,
                // so this case closes no dialog.
                AnimeSummary anime = (AnimeSummary) dialog;

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(downloadLinks.get(index).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", anime.getName());
                Bundle bundle = androidx.appcompat.widget.o_2.d(intent, "poster", anime.getPosterPath());
                DetailsSubscriber subscriber = fallback.host;
                BundleHelper.putHeader(subscriber.activity.session, bundle, "Referer");
                AnimeDetailsActivity activity = subscriber.activity;
                // The User-Agent from the session settings is added to the same bundle, next to
                // the Referer header.
                bundle.putString("User-Agent", activity.session.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    // Web Video Cast is missing, open its store page instead
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        activity.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app store either: nothing can be opened
                    }
                }
                break;
            }
            case 2: {
                EpisodesAdapter.AdDialogHolder _t = (EpisodesAdapter.AdDialogHolder) owner;
                Episode _episode = (Episode) items;
                Dialog _d = (Dialog) dialog;
                EpisodesAdapter episodesAdapter = _t.adapter;
                // Unlike actions 0 and 1, this plays the chosen video inside the app, using the
                // adapter's context and session, and then hides the picker.
                UiUtils.launchStream(episodesAdapter.context, _episode.getVideos().get(index).getLink(), _episode, episodesAdapter.session);
                _d.hide();
                break;
            }
            case 3: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner;
                SeasonData data = (SeasonData) items;
                Dialog $dialog = (Dialog) dialog;


                // The configured network name is compared against string resources, one branch per
                // network. Each branch hands player, data and index to its ad listener, so the
                // chosen stream is still known when the ad calls back. If the name matches no
                // branch, no ad is requested.
                String type = player.session.getSettings().getRewardedAdNetwork();
                if (player.getString(R.string.unityads).equals(type)) {
                    // With no Unity placement id, the user sees a not-ready message and no ad is
                    // loaded.
                    if(player.session.getSettings().getUnityRewardPlacementId() == null) {
                        UiUtils.showMessage(player, player.getString(R.string.rewards_ads_not_ready));
                    }else {
                        UnityAds.load(player.session.getSettings().getUnityRewardPlacementId(), new IndexedUnityLoadListener(player, data, index));
                    }
                } else if (player.getString(R.string.applovin).equals(type)) {
                    // AppLovin is used only when its interstitial unit id is set and not empty;
                    // otherwise this branch does nothing.
                    if(player.session.getSettings().getApplovinInterstitialUnitId() != null && !player.session.getSettings().getApplovinInterstitialUnitId().isEmpty()) {

                        player.maxInterstitialAd.showAd();
                        player.maxInterstitialAd.setListener(new EpisodeInterstitialListener(player, data, index));
                    }

                } else if (player.getString(R.string.vungle).equals(type)) {
                        Vungle.loadAd(player.session.getSettings().getVungleInterstitialPlacementId(), new VungleLoadListener(player, data, index));

                }else if (player.getString(R.string.ironsource).equals(type)) {
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new EpisodeInterstitialListener(player, data, index));
                }else if (player.getString(R.string.appnext).equals(type)) {
                    final Interstitial interstitialAd = new Interstitial(player, player.session.getSettings().getAppnextPlacementId());
                    // Load ad
                    interstitialAd.loadAd();
                    // Show ad
                    interstitialAd.showAd();
                    // Callbacks
                    interstitialAd.setOnAdLoadedCallback(new AdLoadedListener(0));
                    interstitialAd.setOnAdOpenedCallback(new AdOpenedListener(0));
                    interstitialAd.setOnAdClickedCallback(new AdClickedListener(0));
                    interstitialAd.setOnAdClosedCallback(new AdClosedListener(player, data, index));
                    interstitialAd.setOnAdErrorCallback(new AdErrorListener(0));
                }else if(player.getString(R.string.admob).equals(type)){
                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(player,player.session.getSettings().getAdmobInterstitialUnitId(), adRequest,
                            new EpisodeInterstitialListener(player, data, index));
                }else if(player.getString(R.string.appodeal).equals(type)){
                    Appodeal.show(player, 3);
                    Appodeal.setInterstitialCallbacks(new EpisodeInterstitialListener(player, data, index));
                }
                // The dialog is dismissed in every branch, even when no network matched; the ad
                // callbacks arrive after that.
                $dialog.dismiss();
                break;
            }
            case 4: {
                CastStreamHandler handler = (CastStreamHandler) owner;
                MediaItem2 _item = (MediaItem2) items;
                Dialog d = (Dialog) dialog;

                // The link comes from the first episode of the first season, and the item's
                // premium flag is passed along with it.
                handler.onStreamSelected(_item, _item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(), _item.getPremium());
                d.hide();
                break;
            }
            case 5: {
                SerieLoadObserver scriptLoaded = (SerieLoadObserver)owner;
                SeasonData data1 = (SeasonData)items;
                Dialog curDialog = (Dialog)dialog;

                // Each pass reads the link from episode 0 at position index and passes the current
                // loop episode to launchStream.
                for (Episode episode : data1.getEpisodes()) {
                    String link = data1.getEpisodes().get(0).getVideos().get(index).getLink();
                    SerieDetailsActivity activity = scriptLoaded.activity;
                    UiUtils.launchStream(activity, link, episode, activity.session);
                    curDialog.hide();
                }
                break;
            }
            default: {
                // Covers every action outside 0 to 5. The PlayerFragment is reached through
                // Selection.parent.controller, and its context and session feed
                // launchStreamAlternative together with the first episode of the season.
                RewardDialogCallbacks.Selection casCash = (RewardDialogCallbacks.Selection)owner;
                SeasonData data2 = (SeasonData)items;
                Dialog dialog1 = (Dialog)dialog;

                RewardDialogCallbacks adHolder = casCash.parent;
                UiUtils.launchStreamAlternative(adHolder.controller.context, data2.getEpisodes().get(0).getVideos().get(index).getLink(),
                        data2.getEpisodes().get(0), adHolder.controller.session);
                dialog1.hide();
                 break;
            }
        }


	}
}
