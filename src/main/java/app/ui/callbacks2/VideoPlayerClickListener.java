/*
 * Single click handler shared by many source, quality and ad-unlock dialogs, in which the int kind
 * selects the branch and how the untyped owner, items and extra fields are cast. Most branches
 * read a QualityOption url from the list at index, open it through a UiUtils helper or an external
 * player intent, then hide the dialog. Kinds 2 and 6 instead show or load an ad from the network
 * named in settings, hand it a listener that carries the stream, index and holder, and dismiss the
 * dialog. Three typed constructors fix kind at 9, 8 and 6, and the generic one takes kind as its
 * last argument.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.animes.AnimeSourceCallback;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.seriedetails.SerieAdsCallback;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieLoadObserver;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import seasons.SeasonData;
import app.episodes.AdClickListener;
import app.episodes.AdLoadedListener;
import app.episodes.AdmobContentCallback;
import app.episodes.EpisodeAdapter;
import app.episodes.EpisodeUnlockListener;
import app.episodes.IronSourceRewardListener;
import app.episodes.PlayerOptionsAdapter;
import app.episodes.UnityAdLoadListener;
import app.episodes.QualityPickerCallback;
import items.SeasonItem;
import app.handlers.SerieFragment;
import app.player.callbacks.VungleLoadCallback;
import app.player.callbacks.AdErrorListener;
import app.player.callbacks.AdClickedListener;
import app.player.callbacks.AdOpenedListener;
import app.player.callbacks.AppnextLoadedCallback;
import helpers.BundleHelper;
import media.AnimeSummary;
import media.MediaItem2;
import episodes.Episode;
import episodes.StreamLink;
import app.player.dialogs.SourcePickerCallback;
import df.AppSession;
import app.player.adapters.EpisodeAdapter.EpisodeViewHolder;
import app.player.adapters.EpisodeInterstitialListener;
import model.EpisodeData;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;
import quality.QualityOption;
import app.support.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;

// Click on an entry of a source/quality dialog; kind tells which screen the dialog belongs to.
public final class VideoPlayerClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * owner, items and extra change type with kind and each case casts them, so objects that don't
     * match the kind fail with ClassCastException on click, not at construction.
     */
    public final Object owner, items;
    public final Dialog dialog;
    public final Object extra;
    /**
     * In most kinds index selects the QualityOption. In kind 8 it selects the StreamLink while the
     * url comes from item 0, and in kinds 2 and 6 it is only passed to the ad listeners.
     */
    public final int index;

    /**
     * Kind 9: extra is the season whose episodes all receive the chosen url.
     */
    public VideoPlayerClickListener(SerieAdsCallback owner, SeasonData seasonData, ArrayList options, int i, Dialog dialog) {
        kind = 9;
        this.owner = owner;
        this.extra = seasonData;
        this.items = options;
        this.index = i;
        this.dialog = dialog;
    }

    /**
     * Kind 8: index comes before the list here, the opposite of the kind 9 constructor.
     */
    public VideoPlayerClickListener(SerieFragment serieFragment, Episode episode, int i, ArrayList arrayList, Dialog dialog) {
        kind = 8;
        this.owner = serieFragment;
        this.extra = episode;
        this.index = i;
        this.items = arrayList;
        this.dialog = dialog;
    }

    /**
     * Generic form for the other kinds, taking owner, items, index, extra and dialog, with kind
     * last. For kind 2, items is EpisodeData and extra a String rather than a list and a media
     * object.
     */
    public VideoPlayerClickListener(Object obj, Object obj2, int i, Object obj3, Dialog dialog, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.items = obj2;
        this.index = i;
        this.extra = obj3;
        this.dialog = dialog;
    }

    /**
     * Kind 6: items holds a Context, which is used for string lookups and for creating ads.
     */
    public VideoPlayerClickListener(EpisodeViewHolder viewHolder, Context context, Episode episode, int i, Dialog dialog) {
        kind = 6;
        this.owner = viewHolder;
        this.items = context;
        this.extra = episode;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any kind without a case, including negative values, falls to default, which expects a
        // SourcePickerCallback owner.
        switch (kind) {
            case 0: {
                AnimeSourceCallback animeSourceCallback = (AnimeSourceCallback) owner;
                ArrayList list = (ArrayList) items;
                AnimeSummary anime = (AnimeSummary) extra;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) list.get(index)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", anime.getName());
                // The bundle returned here is passed to BundleHelper.putHeader with the activity's
                // userAgent. It is then attached under both the platform HTTP_HEADERS key and a
                // plain headers key.
                Bundle bundle = androidx.appcompat.widget.o_2.d(intent, "poster", anime.getPosterPath());
                AnimeDetailsActivity activity = animeSourceCallback.host.activity;
                BundleHelper.putHeader(activity.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only if the player starts; when the player is missing, the
                // dialog stays open while the store page is tried.
                try {
                    activity.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // MX Player is missing: open its store page instead
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app store either: nothing can be opened
                    }
                }
                return;
            }
            case 1: {
                // Opens the chosen url for the stored Episode through openEpisodeSource, using the
                // context and settingsManager of the adapter reached through this$1.this$0.
                EpisodesAdapter.AdDialogHolder.QualityCallback qualityCallback = (EpisodesAdapter.AdDialogHolder.QualityCallback) owner;
                ArrayList list = (ArrayList) items;
                Episode episode = (Episode) extra;
                EpisodesAdapter.AdDialogHolder holder = qualityCallback.this$1;
                UiUtils.openEpisodeSource(holder.this$0.context, ((QualityOption) list.get(index)).url, episode, holder.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 2: {
                // Unlock path: the rewarded-ad network named in settings decides which ad runs.
                // Most branches give the ad a listener built from index, stream, viewHolder and
                // name, and the Facebook listener also takes the ad itself.
                EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) owner;
                EpisodeData stream = (EpisodeData) items;
                String name = (String) extra;
                EpisodeAdapter adapter = viewHolder.this$0;
                String network = adapter.settingsManager.getSettings().getRewardedAdNetwork();
                AppSession settingsManager = adapter.settingsManager;
                // Names are compared with case-sensitive literals, so a null or unknown name
                // matches no branch and only the dismissal below runs.
                if ("Vungle".equals(network)) {
                    Vungle.loadAd(settingsManager.getSettings().getVungleRewardPlacementId(), new VungleLoadCallback());
                    Vungle.playAd(settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(),
                            new EpisodeUnlockListener(index, stream, viewHolder, name));
                } else {
                    Context context = adapter.context;
                    if ("AppNext".equals(network)) {
                        RewardedVideo video = new RewardedVideo(context, settingsManager.getSettings().getAppNextRewardPlacementId());
                        video.loadAd();
                        video.showAd();
                        // Only the closed callback gets the unlock listener; the loaded, opened,
                        // clicked, error and video-ended callbacks get handlers built with fixed
                        // arguments.
                        video.setOnAdLoadedCallback(new AdLoadedListener(0));
                        video.setOnAdOpenedCallback(new AdOpenedListener(0));
                        video.setOnAdClickedCallback(new AdClickListener(0));
                        video.setOnAdClosedCallback(new EpisodeUnlockListener(index, stream, viewHolder, name));
                        video.setOnAdErrorCallback(new AdErrorListener(0));
                        video.setOnVideoEndedCallback(new com.applovin.exoplayer2.c0_2(21));
                    } else if ("Ironsource".equals(network)) {
                        IronSource.showRewardedVideo(settingsManager.getSettings().getIronSourceRewardPlacementId());
                        // This IronSourceRewardListener is the imported app.episodes class, which
                        // takes precedence over the one in this package. It is built from index,
                        // stream, holder and name.
                        IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(index, stream, viewHolder, name));
                    } else if ("UnityAds".equals(network)) {
                        // Unity's load callback gets holder, stream and index; name is not passed
                        // on this path.
                        UnityAds.load(settingsManager.getSettings().getUnityRewardPlacementId(),
                                new UnityAdLoadListener(viewHolder, stream, index));
                    } else if ("Admob".equals(network)) {
                        RewardedAd rewardedAd = adapter.rewardedAd;
                        // Admob uses a rewardedAd that the adapter loaded earlier. While none is
                        // held, a short toast is shown and no ad runs.
                        if (rewardedAd == null) {
                            Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        } else {
                            rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(viewHolder));
                            // The cast requires the adapter's context to be a BaseActivity.
                            // AdmobContentCallback receives the full-screen events, and the unlock
                            // listener receives the earned reward.
                            adapter.rewardedAd.show((BaseActivity) context,
                                    new EpisodeUnlockListener(index, stream, viewHolder, name));
                        }
                    } else if ("Facebook".equals(network)) {
                        // A new InterstitialAd is created on each click and passed into its own
                        // listener together with name, stream and index.
                        InterstitialAd interstitialAd = new InterstitialAd(context, settingsManager.getSettings().getFacebookAdUnitId());
                        EpisodeUnlockListener rewardListener = new EpisodeUnlockListener(viewHolder, interstitialAd, name, stream, index);
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(rewardListener).build());
                    } else if ("Appodeal".equals(network)) {
                        // Appodeal.show also needs the context to be a BaseActivity, and the
                        // unlock listener is registered as the rewarded-video callbacks after the
                        // show call.
                        Appodeal.show((BaseActivity) context, 128);
                        Appodeal.setRewardedVideoCallbacks(new EpisodeUnlockListener(index, stream, viewHolder, name));
                    }
                }
                // Runs after every branch, including an unknown network or the not-ready toast.
                dialog.dismiss();
                return;
            }
            case 3: {
                // Same as kind 1 but for EpisodeData, which is opened through openStreamLink.
                QualityPickerCallback picker = (QualityPickerCallback) owner;
                ArrayList list = (ArrayList) items;
                EpisodeData stream = (EpisodeData) extra;
                EpisodeAdapter.EpisodeViewHolder holder = picker.holder;
                UiUtils.openStreamLink(holder.this$0.context, ((QualityOption) list.get(index)).url, stream, holder.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 4: {
                // Opens the whole MediaItem2 with the chosen url through openMediaSource, which
                // takes the url as its last argument.
                PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback handler = (PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback) owner;
                ArrayList list = (ArrayList) items;
                MediaItem2 media = (MediaItem2) extra;
                PlayerOptionsAdapter.PlayerOptionsHolder holder = handler.this$1;
                Context context = holder.this$0.context;
                String url = ((QualityOption) list.get(index)).url;
                UiUtils.openMediaSource(context, media, holder.this$0.settingsManager, url);
                dialog.hide();
                return;
            }
            case 5:
                // Plays only episode 0 of season 0 of extra; a media item whose season or episode
                // list is empty throws on get(0).
                UiUtils.openEpisodeStream(((PlayerOptionsAdapter.PlayerOptionsHolder.PlayerOptionsHolderItem) owner).val$v.this$0.context, ((QualityOption) ((ArrayList) items).get(index)).url, (Episode) ((SeasonItem) ((MediaItem2) extra).getSeasons().get(0)).getEpisodes().get(0), ((PlayerOptionsAdapter.PlayerOptionsHolder.PlayerOptionsHolderItem) owner).val$v.this$0.settingsManager);
                dialog.hide();
                return;
            case 6: {
                // Interstitial counterpart of kind 2, with network names taken from string
                // resources. The vungle, ironsource, unityads and admob branches show
                // rewards_ads_not_ready when their placement or unit id is null.
                EpisodeViewHolder viewHolder = (EpisodeViewHolder) owner;
                Context context = (Context) items;
                Episode episode = (Episode) extra;
                app.player.adapters.EpisodeAdapter outer = ((EpisodeViewHolder) owner).this$0;
                String network = outer.settingsManager.getSettings().getRewardedAdNetwork();
                if (context.getString(R.string.applovin).equals(network)) {
                    // AppLovin and AppNext use ad objects already held by the outer adapter, maxAd
                    // and appNextAd, instead of creating new ones.
                    outer.maxAd.showAd();
                    outer.maxAd.setListener(new EpisodeInterstitialListener(index, context, episode, viewHolder));
                } else if (context.getString(R.string.vungle).equals(network)) {
                    if (outer.settingsManager.getSettings().getVungleRewardPlacementId() == null) {
                        UiUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        Vungle.loadAd(outer.settingsManager.getSettings().getVungleRewardPlacementId(), new VungleLoadCallback());
                        Vungle.playAd(outer.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new EpisodeInterstitialListener(index, context, episode, viewHolder));
                    }
                } else if (context.getString(R.string.ironsource).equals(network)) {
                    if (outer.settingsManager.getSettings().getIronSourceInterstitialPlacementId() == null) {
                        UiUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // IronSource only loads here, and the listener set next receives its
                        // interstitial events.
                        IronSource.loadInterstitial();
                        IronSource.setLevelPlayInterstitialListener(new EpisodeInterstitialListener(index, context, episode, viewHolder));
                    }
                } else if (context.getString(R.string.appnext).equals(network)) {
                    outer.appNextAd.showAd();
                    outer.appNextAd.setOnAdLoadedCallback(new AppnextLoadedCallback(0));
                    outer.appNextAd.setOnAdOpenedCallback(new AdOpenedListener(0));
                    outer.appNextAd.setOnAdClickedCallback(new AdClickedListener(0));
                    outer.appNextAd.setOnAdClosedCallback(new EpisodeInterstitialListener(index, context, episode, viewHolder));
                    outer.appNextAd.setOnAdErrorCallback(new AdErrorListener(0));
                } else if (context.getString(R.string.unityads).equals(network)) {
                    if (outer.settingsManager.getSettings().getUnityInterstitialPlacementId() == null) {
                        UiUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // For Unity, the EpisodeInterstitialListener itself serves as the load
                        // listener.
                        UnityAds.load(outer.settingsManager.getSettings().getUnityInterstitialPlacementId(), new EpisodeInterstitialListener(index, context, episode, viewHolder));
                    }
                } else if (context.getString(R.string.admob).equals(network)) {
                    if (outer.settingsManager.getSettings().getAdmobInterstitialUnitId() == null) {
                        UiUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        AdRequest build = new AdRequest.Builder().build();
                        String adUnitId = outer.settingsManager.getSettings().getAdmobInterstitialUnitId();
                        // A new AdRequest and listener are made on each click, and the listener is
                        // the load callback for the static InterstitialAd.load.
                        EpisodeInterstitialListener loadCallback = new EpisodeInterstitialListener(index, context, episode, viewHolder);
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adUnitId, build, loadCallback);
                    }
                } else if (context.getString(R.string.facebook).equals(network)) {
                    InterstitialAd interstitialAd = new InterstitialAd(context, outer.settingsManager.getSettings().getFacebookAdUnitId());
                    EpisodeInterstitialListener adListener = new EpisodeInterstitialListener(viewHolder, interstitialAd, episode, index, context);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                } else if (context.getString(R.string.appodeal).equals(network)) {
                    // The Appodeal branch only registers the listener as interstitial callbacks.
                    Appodeal.setInterstitialCallbacks(new EpisodeInterstitialListener(index, context, episode, viewHolder));
                }
                // Runs whatever the network, including after a not-ready message.
                dialog.dismiss();
                return;
            }
            case 7:
                // Like kind 5, except the owner is a StreamQualityCallback and the url goes to
                // openEpisodeSource; the same season 0, episode 0 rule applies.
                UiUtils.openEpisodeSource(((PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback) owner).this$1.this$0.context, ((QualityOption) ((ArrayList) items).get(index)).url, (Episode) ((SeasonItem) ((MediaItem2) extra).getSeasons().get(0)).getEpisodes().get(0), ((PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback) owner).this$1.this$0.settingsManager);
                dialog.hide();
                return;
            case 8: {
                SerieFragment serieFragment = (SerieFragment) owner;
                Episode episode = (Episode) extra;
                // The url always comes from item 0 while index picks the link. With index 2, link
                // 2 of the episode is used with the first option's url.
                String url = ((QualityOption) ((ArrayList) items).get(0)).url;
                StreamLink link = (StreamLink) episode.getLinks().get(index);
                // The fragment's actionListener receives index, episode, link and url together.
                serieFragment.actionListener.onStreamSelected(index, episode, link, url);
                dialog.hide();
                return;
            }
            case 9: {
                // Opens the chosen url for each episode in turn, dismissing the dialog after each one.
                // A season with no episodes opens nothing and leaves the dialog visible.
                Iterator<Episode> it = ((SeasonData) extra).getEpisodes().iterator();
                while (it.hasNext()) {
                    SerieLoadObserver serieLoadObserver = ((SerieAdsCallback) owner).observer;
                    // Every episode gets the same url from items at index, with the activity and
                    // settingsManager taken from the owner's observer.
                    UiUtils.openSerieStream(serieLoadObserver.activity, ((QualityOption) ((ArrayList) items).get(index)).url, it.next(), serieLoadObserver.activity.settingsManager);
                    dialog.dismiss();
                }
                return;
            }
            default: {
                // In the default branch, owner must be a SourcePickerCallback and extra a
                // MediaItem2.
                PlayerItemClickHandler sourceCallback = ((SourcePickerCallback) owner).callback;
                // Context and settingsManager come through callback.this$1.this$0, and the call
                // that follows matches kind 4.
                Context context = sourceCallback.this$1.this$0.context;
                String url = ((QualityOption) ((ArrayList) items).get(index)).url;
                UiUtils.openMediaSource(context, (MediaItem2) extra, sourceCallback.this$1.this$0.settingsManager, url);
                dialog.hide();
                return;
            }
        }
    }
}
