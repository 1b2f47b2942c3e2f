/*
 * Runs the action behind a dialog button: it either starts a stream from the first quality option
 * of a list, or requests a rewarded ad from the network named in the settings. The generic
 * constructor stores three untyped slots plus a dialog and an action code. onClick switches on the
 * code, casts target, payload and source to the types that case needs, and calls a UiUtils stream
 * starter or the matching ad SDK. The stream cases end with dialog.hide(). The ad cases 1, 4 and 6
 * end with dialog.dismiss() once the request is made, whichever network matched.
 */
package app.episodes;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import com.galvevik.app.ui.seriedetails.EpisodeUnityLoadListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.handlers.AdClosedAction;
import app.handlers.AdErrorToastListener;
import app.handlers.EpisodeAdCallback;
import app.handlers.InterstitialDismissListener;
import app.handlers.NoOpLoadAdCallback;
import app.handlers.QualitySelectionCallback;
import app.handlers.RewardedAdEndCallback;
import app.handlers.RewardedVideoAdapter;
import app.handlers.RewardedVideoCallback;
import app.handlers.SeasonLinksCallback;
import app.handlers.SerieFragment;
import app.player.callbacks.AdClickedListener;
import app.player.callbacks.AppnextClickedCallback;
import app.player.callbacks.AppnextLoadedCallback;
import app.player.callbacks.AppnextOpenedCallback;
import app.player.callbacks.AdOpenedListener;
import app.player.dialogs.EpisodeLinksAction;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;
import app.support.UiUtils;

import streaming.CastStreamController;

import episodes.Episode;
import model.EpisodeData;

import java.util.ArrayList;

import media.MediaItem2;
import quality.QualityOption;
import items.SeasonItem;
import seasons.SeasonData;

public final class RewardedAdClickListener implements View.OnClickListener {
    // Selects which of the click actions in onClick runs.
    public final int actionType;
    /**
     * Object the chosen case acts on, such as a callback, view holder, controller or activity; its
     * type must match actionType or the cast in onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Second input, read as a list of QualityOption in the stream cases and as a MediaItem2 in
     * cases 1 and 4.
     */
    public final Object payload;
    /**
     * Third input: the episode, season data, movie or media-type string that the selected case
     * needs.
     */
    public final Object source;

    public final Dialog dialog;

    /**
     * Fixes actionType to 6, the episode-details ad path, with the activity as target and the
     * episode as source.
     */
    public RewardedAdClickListener(EpisodeDetailsActivity activity, EpisodeData episode, Dialog dialog) {
        this.actionType = 6;
        target = activity;
        source = episode;
        payload = "serie";
        this.dialog = dialog;
    }

    public RewardedAdClickListener(Object target, Object payload, Object source, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        Object payload = this.payload;
        Dialog dialog = this.dialog;
        Object source = this.source;
        Object target = this.target;

        // Cases 0, 2, 3, 5, 7, 8 and the default all use links.get(0), so only the first quality
        // option is played there, and an empty list throws IndexOutOfBoundsException.
        switch (actionType) {
            case 0:
                {
                    QualityPickerCallback handler = (QualityPickerCallback) target;
                    ArrayList links = (ArrayList) payload;
                    EpisodeData episode = (EpisodeData) source;
                    EpisodeAdapter.EpisodeViewHolder viewHolder = handler.holder;
                    // Plays the first option's url for the episode, using the context and settings
                    // manager of the adapter reached through viewHolder.outer.
                    UiUtils.startEpisodeStream(viewHolder.outer.context, ((QualityOption) links.get(0)).url, episode, viewHolder.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 1:
                {
                    PlayerOptionsAdapter.PlayerOptionsHolder holder = (PlayerOptionsAdapter.PlayerOptionsHolder) target;
                    MediaItem2 media = (MediaItem2) payload;
                    String mediaType = (String) source;
                    PlayerOptionsAdapter adapter = holder.this$0;
                    // The loading toast is shown before the network is chosen, so it appears even
                    // when no branch below matches.
                    Toast.makeText(adapter.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                    // The configured name is compared against string resources in a fixed order,
                    // and the first equal one wins. Because equals is called on the resource
                    // string, a null or unknown name matches nothing, no ad is requested, and the
                    // dialog is still dismissed.
                    String network = adapter.settingsManager.getSettings().getRewardedAdNetwork();
                    if (adapter.context.getString(R.string.applovin).equals(network)) {
                        // AppLovin shows only when its ad is already loaded, yet the listener is
                        // set in either case, after the showAd call.
                        if (adapter.maxRewardedAd.isReady()) {
                            adapter.maxRewardedAd.showAd();
                        }
                        adapter.maxRewardedAd.setListener(new RewardPlaybackListener(media, holder, mediaType));
                    } else if (adapter.context.getString(R.string.vungle).equals(network)) {
                        // Vungle is only asked to load here, with the RewardPlaybackListener
                        // passed as the load callback.
                        Vungle.loadAd(adapter.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new RewardPlaybackListener(media, holder, mediaType));
                    } else if (adapter.context.getString(R.string.ironsource).equals(network)) {
                        // IronSource is asked to show the placement before the level-play listener
                        // is registered on the next line.
                        IronSource.showRewardedVideo(adapter.settingsManager.getSettings().getIronSourcePlacementName());
                        IronSource.setLevelPlayRewardedVideoListener(new RewardPlaybackListener(media, holder, mediaType));
                    } else if (adapter.context.getString(R.string.appnext).equals(network)) {
                        // The Appnext ad is loaded and shown at once, and its callbacks are
                        // attached after both calls; the close and error callbacks each get their
                        // own RewardPlaybackListener for this media.
                        RewardedVideo video = new RewardedVideo(adapter.context, adapter.settingsManager.getSettings().getAppnextPlacementId());
                        video.loadAd();
                        video.showAd();
                        video.setOnAdLoadedCallback(new AppnextLoadedCallback(0));
                        video.setOnAdOpenedCallback(new AppnextOpenedCallback(0));
                        video.setOnAdClickedCallback(new AppnextClickedCallback(0));
                        video.setOnAdClosedCallback(new RewardPlaybackListener(media, holder, mediaType));
                        video.setOnAdErrorCallback(new RewardPlaybackListener(media, holder, mediaType));
                        video.setOnVideoEndedCallback(new com.applovin.exoplayer2.f0_2(19));
                    } else if (adapter.context.getString(R.string.unityads).equals(network)) {
                        // Unity Ads is only loaded here, with a RewardPlaybackListener as the load
                        // listener.
                        UnityAds.load(adapter.settingsManager.getSettings().getUnityPlacementId(), new RewardPlaybackListener(media, holder, mediaType));
                    } else if (adapter.context.getString(R.string.admob).equals(network)) {
                        RewardedAd rewardedAd = adapter.rewardedAd;
                        // A null rewardedAd means the adapter holds no AdMob ad, so only a toast
                        // is shown.
                        if (rewardedAd == null) {
                            Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        } else {
                            // The full-screen callback is set before show. show casts the
                            // adapter's context to BaseActivity, which throws ClassCastException
                            // for any other kind of context.
                            rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(holder));
                            adapter.rewardedAd.show((BaseActivity) adapter.context, new RewardPlaybackListener(media, holder, mediaType));
                        }
                    } else if (adapter.context.getString(R.string.facebook).equals(network)) {
                        // This branch only builds and loads the Facebook interstitial; the
                        // AdDismissListener, given the holder, the ad, the media type and the
                        // media, receives its events.
                        InterstitialAd ad = new InterstitialAd(adapter.context, adapter.settingsManager.getSettings().getFacebookRewardedId());
                        AdDismissListener listener = new AdDismissListener(holder, ad, mediaType, media);
                        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                    } else if (adapter.context.getString(R.string.appodeal).equals(network)) {
                        // 128 is Appodeal's rewarded video ad type.
                        Appodeal.show((BaseActivity) adapter.context, 128);
                        Appodeal.setRewardedVideoCallbacks(new RewardPlaybackListener(media, holder, mediaType));
                    }
                    // dismiss runs right after the ad request, not when the ad finishes, so the
                    // dialog is gone while the ad loads or plays.
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback callback = (PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback) target;
                    ArrayList links = (ArrayList) payload;
                    MediaItem2 media = (MediaItem2) source;
                    // val$q gives the PlayerOptionsHolder whose adapter supplies the context and
                    // settings manager.
                    PlayerOptionsAdapter.PlayerOptionsHolder holder = callback.val$q;
                    // The episode passed is the first episode of the first season of media, so
                    // that season must exist and hold at least one episode.
                    UiUtils.startSeasonEpisodeStream(holder.this$0.context, ((QualityOption) links.get(0)).url, (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0), holder.this$0.settingsManager);
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    QualityPickerCallback handler = (QualityPickerCallback) target;
                    ArrayList links = (ArrayList) payload;
                    EpisodeData episode = (EpisodeData) source;
                    EpisodeAdapter.EpisodeViewHolder holder = handler.holder;
                    // Same inputs as case 0, but started through startSerieEpisodeStream.
                    UiUtils.startSerieEpisodeStream(holder.outer.context, ((QualityOption) links.get(0)).url, episode, holder.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    // Case 4 repeats the network choice of case 1 for a CastStreamController
                    // reached through handler.this$0. It shows no loading toast and passes the
                    // handler, not a holder, to each RewardPlaybackListener.
                    CastStreamController.CastStreamHandler handler = (CastStreamController.CastStreamHandler) target;
                    MediaItem2 media = (MediaItem2) payload;
                    String mediaType = (String) source;
                    CastStreamController controller = handler.this$0;
                    String network = controller.settingsManager.getSettings().getRewardedAdNetwork();
                    if (controller.context.getString(R.string.applovin).equals(network)) {
                        if (controller.maxRewardedAd.isReady()) {
                            controller.maxRewardedAd.showAd();
                        }
                        controller.maxRewardedAd.setListener(new RewardPlaybackListener(media, handler, mediaType));
                    } else if (controller.context.getString(R.string.vungle).equals(network)) {
                        // Unlike case 1, Vungle here loads with a VungleLoadCallback and then
                        // plays straight away, passing the RewardPlaybackListener to playAd.
                        Vungle.loadAd(controller.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadCallback());
                        Vungle.playAd(controller.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new RewardPlaybackListener(media, handler, mediaType));
                    } else if (controller.context.getString(R.string.ironsource).equals(network)) {
                        IronSource.showRewardedVideo(controller.settingsManager.getSettings().getIronSourcePlacementName());
                        // This case registers through setRewardedVideoListener, where case 1 uses
                        // setLevelPlayRewardedVideoListener.
                        IronSource.setRewardedVideoListener(new RewardPlaybackListener(media, handler, mediaType));
                    } else if (controller.context.getString(R.string.appnext).equals(network)) {
                        RewardedVideo video = new RewardedVideo(controller.context, controller.settingsManager.getSettings().getAppnextPlacementId());
                        video.loadAd();
                        video.showAd();
                        video.setOnAdLoadedCallback(new AdLoadedListener(1));
                        video.setOnAdOpenedCallback(new AdOpenedListener(1));
                        video.setOnAdClickedCallback(new AdClickedListener(1));
                        video.setOnAdClosedCallback(new RewardPlaybackListener(media, handler, mediaType));
                        video.setOnAdErrorCallback(new RewardPlaybackListener(media, handler, mediaType));
                        video.setOnVideoEndedCallback(new com.applovin.exoplayer2.f0_2(22));
                    } else if (controller.context.getString(R.string.unityads).equals(network)) {
                        UnityAds.load(controller.settingsManager.getSettings().getUnityPlacementId(), new RewardPlaybackListener(media, handler, mediaType));
                    } else if (controller.context.getString(R.string.admob).equals(network)) {
                        RewardedAd rewardedAd = controller.rewardedAd;
                        if (rewardedAd == null) {
                            Toast.makeText(controller.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        } else {
                            // AdMob full-screen events go to
                            // RewardPlaybackListener.AdmobContentCallback for the handler, rather
                            // than to FullScreenAdCallback.
                            rewardedAd.setFullScreenContentCallback(new RewardPlaybackListener.AdmobContentCallback(handler));
                            controller.rewardedAd.show((BaseActivity) controller.context, new RewardPlaybackListener(media, handler, mediaType));
                        }
                    } else if (controller.context.getString(R.string.facebook).equals(network)) {
                        InterstitialAd ad = new InterstitialAd(controller.context, controller.settingsManager.getSettings().getFacebookRewardedId());
                        // For Facebook, the RewardPlaybackListener itself is the ad listener; the
                        // ad is loaded here but not shown.
                        RewardPlaybackListener listener = new RewardPlaybackListener(media, handler, mediaType);
                        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                    } else if (controller.context.getString(R.string.appodeal).equals(network)) {
                        Appodeal.show((BaseActivity) controller.context, 128);
                        Appodeal.setRewardedVideoCallbacks(new RewardPlaybackListener(media, handler, mediaType));
                    }
                    dialog.dismiss();
                    return;
                }
            case 5:
                {
                    SeasonLinksCallback callback = (SeasonLinksCallback) target;
                    ArrayList links = (ArrayList) payload;
                    Episode episode = (Episode) source;
                    // this$1 yields the SerieFragment.SerieActionHandler, whose this$0 supplies
                    // the context and settings manager.
                    SerieFragment.SerieActionHandler handler = callback.this$1;
                    UiUtils.startEpisodeLinkStream(handler.this$0.context, ((QualityOption) links.get(0)).url, episode, handler.this$0.settingsManager);
                    dialog.hide();
                    return;
                }
            case 6:
                {
                    EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                    EpisodeData episode = (EpisodeData) source;
                    // Case 6 reads getAdNetworkName, not getRewardedAdNetwork, and compares it
                    // with fixed, case-sensitive literals. For example, a value of "vungle"
                    // matches no branch, and only the dismiss runs.
                    String network = activity.settingsManager.getSettings().getAdNetworkName();
                    if ("Vungle".equals(network)) {
                        // Load and play are requested back to back; the RewardedAdEndCallback
                        // given to playAd carries the activity and the episode.
                        Vungle.loadAd(activity.settingsManager.getSettings().getVunglePlacementId(), new NoOpLoadAdCallback());
                        Vungle.playAd(activity.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new RewardedAdEndCallback(activity, episode));
                    } else if ("Ironsource".equals(network)) {
                        IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronSourcePlacementName());
                        IronSource.setRewardedVideoListener(new RewardedVideoAdapter(activity, episode));
                    } else if ("AppNext".equals(network)) {
                        RewardedVideo video = new RewardedVideo(activity, activity.settingsManager.getSettings().getAppnextPlacementId());
                        video.loadAd();
                        video.showAd();
                        video.setOnAdLoadedCallback(new AdLoadedListener(1));
                        video.setOnAdOpenedCallback(new AdOpenedListener(1));
                        video.setOnAdClickedCallback(new AdClickedListener(1));
                        // Closing the ad goes to AdClosedAction with the activity and episode,
                        // while an error only shows a toast through AdErrorToastListener.
                        video.setOnAdClosedCallback(new AdClosedAction(activity, episode, 0));
                        video.setOnAdErrorCallback(new AdErrorToastListener(activity));
                        video.setOnVideoEndedCallback(new com.applovin.exoplayer2.f0_2(23));
                    } else if ("UnityAds".equals(network)) {
                        // Unity Ads is loaded with an EpisodeUnityLoadListener bound to the
                        // activity and episode; no show call is made in this method.
                        UnityAds.load(activity.settingsManager.getSettings().getUnityPlacementId(), new EpisodeUnityLoadListener(activity, episode));
                    } else if ("Admob".equals(network)) {
                        RewardedAd rewardedAd = activity.rewardedAd;
                        // Without a loaded AdMob ad on the activity, the user only sees a toast.
                        if (rewardedAd == null) {
                            Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        } else {
                            rewardedAd.setFullScreenContentCallback(new EpisodeAdCallback(activity));
                            activity.rewardedAd.show(activity, new com.applovin.exoplayer2.a.l0_2(8, activity, episode));
                        }
                    } else if ("Facebook".equals(network)) {
                        InterstitialAd ad = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookRewardedId());
                        InterstitialDismissListener listener = new InterstitialDismissListener(activity, ad, episode);
                        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                    } else if ("Appodeal".equals(network)) {
                        // The activity is passed directly here, so no BaseActivity cast is needed
                        // as in cases 1 and 4.
                        Appodeal.show(activity, 128);
                        Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallback(activity, episode));
                    }
                    dialog.dismiss();
                    return;
                }
            case 7:
                {
                    QualitySelectionCallback callback = (QualitySelectionCallback) target;
                    ArrayList links = (ArrayList) payload;
                    EpisodeData episode = (EpisodeData) source;
                    // Only the first option's url is used, with the callback's activity serving as
                    // both the context and the owner of the settings manager.
                    String url = ((QualityOption) links.get(0)).url;
                    EpisodeDetailsActivity activity = callback.activity;
                    UiUtils.startEpisodeStream(activity, url, episode, activity.settingsManager);
                    dialog.hide();
                    return;
                }
            case 8:
                {
                    EpisodeLinksAction action = (EpisodeLinksAction) target;
                    ArrayList links = (ArrayList) payload;
                    SeasonData seasonData = (SeasonData) source;
                    // The context and session come from callback.this$1.this$0, and the episode
                    // played is the first one in seasonData.
                    PlayerItemClickHandler callback = action.callback;
                    UiUtils.startSessionEpisodeStream(callback.this$1.this$0.context, ((QualityOption) links.get(0)).url, (Episode) seasonData.getEpisodes().get(0), callback.this$1.this$0.session);
                    dialog.hide();
                    return;
                }
            // Every action code outside 0 to 8 lands here, taking the case 8 inputs but starting
            // through startSeasonEpisodeStream.
            default:
                {
                    EpisodeLinksAction action = (EpisodeLinksAction) target;
                    ArrayList links = (ArrayList) payload;
                    SeasonData seasonData = (SeasonData) source;
                    PlayerItemClickHandler callback = action.callback;
                    UiUtils.startSeasonEpisodeStream(callback.this$1.this$0.context, ((QualityOption) links.get(0)).url, (Episode) seasonData.getEpisodes().get(0), callback.this$1.this$0.session);
                    dialog.hide();
                    return;
                }
        }
    }
}
