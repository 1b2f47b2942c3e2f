/*
 * Handles taps in episode and stream dialogs; the kind picks the host and data types. Kinds 2 and
 * 6 choose a rewarded ad network from a settings string and hand the holder or activity and the
 * item to that network's listeners. Kinds 1, 3, 4, 5 and the default play or open a link and then
 * hide or dismiss the dialog. Kind 0 chooses between streaming, an ads-or-subscribe dialog and a
 * premium dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import media.AnimeSummary;
import media.MediaItem2;
import app.episodes.AdClickListener;
import app.episodes.AdLoadedListener;
import app.player.callbacks.AdOpenedListener;
import app.episodes.AdmobContentCallback;
import app.episodes.EpisodeUnlockListener;
import app.episodes.AppnextErrorListener;
import app.episodes.AppodealRewardCallback;
import app.episodes.EpisodeAdapter;
import app.episodes.RewardedAdListener;
import app.episodes.VungleAdCallback;
import app.episodes.VungleLoadCallback;
import episodes.Episode;
import model.EpisodeData;
import episodes.StreamLink;
import player.PlayerFragment;
import seasons.SeasonData;
import app.support.DialogFactory;
import app.support.UiUtils;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import com.galvevik.app.ui.streaming.StreamRewardListener;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Random;

public final class RewardAdClickListener2 implements View.OnClickListener {
   /**
    * Selects the onClick branch; any value outside 0 to 6 takes the default branch.
    */
   public final int kind;
   public final Object host;
   public final Object data;
   /**
    * Holds a Dialog in most kinds but an AnimeSummary in kind 0, which is why its type is Object.
    */
   public final Object dialog;

   public RewardAdClickListener2(int kind, Object host, Object data, Object dialog) {
      this.kind = kind;
      this.host = host;
      this.data = data;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object dialogArg = this.dialog;
      Object data = this.data;
      Object host = this.host;
      switch (kind) {
         // Kind 0 decides how to start a stream from the media's premium flag, the user's
         // ads-unlock setting and the value a_2.c returns for the ad config. The branches are
         // tested in order and the first match wins.
         case 0: {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
            MediaItem2 media = (MediaItem2) data;
            AnimeSummary summary = (AnimeSummary) dialogArg;
            int counter = AnimeDetailsActivity.counter;
            activity.getClass();
            // Premium media streams at once when that value is 1.
            if (media.getPremium() == 1 && android.support.v4.media.a_2.c(activity.adConfig) == 1) {
               activity.settingsStore.getSettings();
               activity.startStream(summary, media);
            } else if (activity.userSession.getSettings().getAdsUnlockEnabled() == 1 && media.getPremium() != 1
                  && android.support.v4.media.a_2.c(activity.adConfig) == 0) {
               // Non-premium media with ads-unlock at 1 and that value at 0 gets a non-cancelable
               // dialog from R.layout.dialog_subscribe. It has a go-pro button and a watch-ads
               // button, the latter wired to WatchAdsClickListener kind 0 with the summary and
               // media.
               Dialog subscribeDialog = new Dialog(activity);
               subscribeDialog.requestWindowFeature(1);
               subscribeDialog.setContentView(R.layout.dialog_subscribe);
               subscribeDialog.setCancelable(false);
               WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                     subscribeDialog.getWindow());
               androidx.datastore.preferences.protobuf.r0_2.j(subscribeDialog, params);
               params.gravity = 80;
               params.width = -1;
               params.height = -1;
               subscribeDialog.findViewById(R.id.text_view_go_pro)
                     .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(2,
                     activity, subscribeDialog));
               subscribeDialog.findViewById(R.id.view_watch_ads_to_play)
                     .setOnClickListener(new WatchAdsClickListener(activity, summary, media, subscribeDialog, 0));
               androidx.datastore.preferences.protobuf.r0_2.i(subscribeDialog, 1, subscribeDialog.findViewById(R.id.bt_close),
                     params);
            } else if (activity.userSession.getSettings().getAdsUnlockEnabled() == 0 && media.getPremium() == 0) {
               // Premium 0 with ads-unlock at 0 streams directly, and the next branch does the
               // same when the config value is 1.
               activity.startStream(summary, media);
            } else if (android.support.v4.media.a_2.c(activity.adConfig) == 1 && media.getPremium() == 0) {
               activity.startStream(summary, media);
            } else {
               // Every other combination goes here; for example, premium 1 with the config value 0
               // fails all four tests and shows the premium dialog.
               DialogFactory.showPremiumDialog(activity);
            }
            return;
         }
         // Kind 1 plays the episode's first stream link, so getStreamLinks must be non-empty.
         case 1: {
            EpisodesAdapter.AdDialogHolder holder = (EpisodesAdapter.AdDialogHolder) host;
            Episode episode = (Episode) data;
            Dialog dialog = (Dialog) dialogArg;
            EpisodesAdapter adapter = holder.outer;
            UiUtils.playEpisodeLink(adapter.context, ((StreamLink) episode.getStreamLinks().get(0)).getLink(), episode, adapter.playbackSettings);
            dialog.hide();
            return;
         }
         // Kind 2 runs a rewarded ad on the network whose R.string text equals the settings value.
         // An unmatched value shows nothing but still dismisses the dialog.
         case 2: {
            EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) host;
            EpisodeData episodeData = (EpisodeData) data;
            Dialog dialog = (Dialog) dialogArg;
            EpisodeAdapter adapter = holder.outer;
            // The value is compared with getString results, so the settings string must match the
            // resource text exactly, including case.
            String network = adapter.settingsManager.getSettings().getRewardedNetwork();
            if (adapter.context.getString(R.string.applovin).equals(network)) {
               // The instance is stored on the adapter and shown only if isReady returns true
               // right after loadAd; otherwise nothing plays on this tap.
               adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.settingsManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) adapter.context);
               adapter.maxRewardedAd.loadAd();
               if (adapter.maxRewardedAd.isReady()) {
                  adapter.maxRewardedAd.showAd();
               }

               adapter.maxRewardedAd.setListener(new RewardedAdListener(holder, episodeData));
            } else if (adapter.context.getString(R.string.vungle).equals(network)) {
               Vungle.loadAd(adapter.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadCallback());
               Vungle.playAd(adapter.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdCallback(holder, episodeData));
            } else if (adapter.context.getString(R.string.ironsource).equals(network)) {
               IronSource.loadRewardedVideo();
               IronSource.showRewardedVideo(adapter.settingsManager.getSettings().getIronsourcePlacementName());
               IronSource.setRewardedVideoListener(new EpisodeUnlockListener(holder, episodeData));
            } else if (adapter.context.getString(R.string.appnext).equals(network)) {
               // Does nothing without a placement id. Otherwise the video is stored on the adapter
               // with loaded, opened, clicked, closed, error and video-ended callbacks; the closed
               // callback is EpisodeUnlockListener with the episode data.
               if (adapter.settingsManager.getSettings().getAppnextPlacementId() != null) {
                  adapter.appnextRewardedVideo = new RewardedVideo(adapter.context, adapter.settingsManager.getSettings().getAppnextPlacementId());
                  adapter.appnextRewardedVideo.loadAd();
                  adapter.appnextRewardedVideo.showAd();
                  adapter.appnextRewardedVideo.setOnAdLoadedCallback(new AdLoadedListener(0));
                  adapter.appnextRewardedVideo.setOnAdOpenedCallback(new AdOpenedListener(0));
                  // AdClickListener here resolves to the imported app.episodes.AdClickListener,
                  // because a single-type import shadows the class of the same name in this
                  // package.
                  adapter.appnextRewardedVideo.setOnAdClickedCallback(new AdClickListener(0));
                  adapter.appnextRewardedVideo.setOnAdClosedCallback(new EpisodeUnlockListener(holder, episodeData));
                  adapter.appnextRewardedVideo.setOnAdErrorCallback(new AppnextErrorListener(holder));
                  adapter.appnextRewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.d.w_2(19));
               }
            } else if (adapter.context.getString(R.string.unityads).equals(network)) {
               // This branch only loads; the EpisodeUnlockListener passed as the load listener
               // receives the outcome.
               UnityAds.load(adapter.settingsManager.getSettings().getUnityAdUnitId(), new EpisodeUnlockListener(holder, episodeData));
            } else if (adapter.context.getString(R.string.admob).equals(network)) {
               // Uses an ad already held in adapter.rewardedAd; when it is null, a toast says it
               // wasn't ready and no ad is shown.
               RewardedAd rewardedAd = adapter.rewardedAd;
               if (rewardedAd == null) {
                  Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
               } else {
                  rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(holder));
                  adapter.rewardedAd.show((BaseActivity) adapter.context, new EpisodeUnlockListener(holder, episodeData));
               }
            } else if (adapter.context.getString(R.string.facebook).equals(network)) {
               // A new interstitial is built and loaded on each tap, and its listener receives the
               // ad along with the holder and episode data.
               InterstitialAd interstitialAd = new InterstitialAd(adapter.context, adapter.settingsManager.getSettings().getFacebookPlacementId());
               EpisodeUnlockListener listener = new EpisodeUnlockListener(holder, interstitialAd, episodeData);
               interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
            } else if (adapter.context.getString(R.string.appodeal).equals(network)) {
               Appodeal.show((BaseActivity) adapter.context, 128);
               Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(holder, episodeData));
            }

            dialog.dismiss();
            return;
         }
         case 3: {
            EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) host;
            EpisodeData episodeData = (EpisodeData) data;
            Dialog dialog = (Dialog) dialogArg;
            EpisodeAdapter adapter = holder.outer;
            // Kind 3 plays the episode data's own link with the adapter's ad config provider.
            UiUtils.playEpisodeData(adapter.context, episodeData.getLink(), episodeData, adapter.adConfigProvider);
            dialog.hide();
            return;
         }
         // Kind 4 passes the link, the adapter's media and settings, null and false to
         // UiUtils.handleLink, then dismisses the dialog.
         case 4: {
            EpisodesAdapter.AdDialogHolder holder = (EpisodesAdapter.AdDialogHolder) host;
            String link = (String) data;
            Dialog dialog = (Dialog) dialogArg;
            EpisodesAdapter adapter = holder.outer;
            UiUtils.handleLink(adapter.context, link, adapter.media, adapter.settings, null, false);
            dialog.dismiss();
            return;
         }
         // Kind 5 plays the link with the activity itself as the context.
         case 5: {
            EpisodeDetailsActivity activity = (EpisodeDetailsActivity) host;
            EpisodeData episodeData = (EpisodeData) data;
            Dialog dialog = (Dialog) dialogArg;
            int counter = EpisodeDetailsActivity.counter;
            activity.getClass();
            UiUtils.playEpisodeData(activity, episodeData.getLink(), episodeData, activity.playbackSettings);
            dialog.hide();
            return;
         }
         // Kind 6 matches the streaming network setting against literal names rather than
         // resources, so the text must match exactly, including case.
         case 6: {
            StreamingetailsActivity activity = (StreamingetailsActivity) host;
            MediaItem2 media = (MediaItem2) data;
            Dialog dialog = (Dialog) dialogArg;
            String network = activity.adsManager.getSettings().getStreamingRewardedNetwork();
            if (activity.getString(R.string.applovin).equals(network)) {
               // The rewarded ad must already exist on the activity; it is shown only if ready,
               // and the listener is set either way.
               if (activity.rewardedAd.isReady()) {
                  activity.rewardedAd.showAd();
               }

               activity.rewardedAd.setListener(new StreamRewardListener(activity, media));
            } else if ("Vungle".equals(network)) {
               activity.loadVungleRewarded(media);
            } else if ("Ironsource".equals(network)) {
               // This branch uses setLevelPlayRewardedVideoListener, whereas kind 2 uses
               // setRewardedVideoListener.
               IronSource.showRewardedVideo(activity.adsManager.getSettings().getIronsourcePlacementName());
               IronSource.setLevelPlayRewardedVideoListener(new StreamRewardListener(activity, media));
            } else if ("AppNext".equals(network)) {
               activity.loadAppnextRewarded(media);
            } else if ("UnityAds".equals(network)) {
               // Shows without a separate load call, whereas kind 2 calls load.
               UnityAds.show(activity, activity.adsManager.getSettings().getUnityAdUnitId(), new StreamRewardListener(activity, media));
            } else if ("Admob".equals(network)) {
               activity.loadAdmobRewarded(media);
            } else if ("Facebook".equals(network)) {
               activity.loadFacebookRewarded(media);
            } else if ("Appodeal".equals(network)) {
               Appodeal.show(activity, 128);
               Appodeal.setRewardedVideoCallbacks(new StreamRewardListener(activity, media));
            } else if ("Auto".equals(network)) {
               // Picks one of the ad networks at random.
               switch (new Random().nextInt(7)) {
                  // nextInt(7) gives 0 to 6 with equal odds, and 0 falls to default, so each of
                  // the seven routes has a one-in-seven chance; the R.string.applovin route is not
                  // among them.
                  case 1:
                     UnityAds.show(activity, activity.adsManager.getSettings().getUnityAdUnitId(), new StreamRewardListener(activity, media));
                     break;
                  case 2:
                     Appodeal.show(activity, 128);
                     Appodeal.setRewardedVideoCallbacks(new StreamRewardListener(activity, media));
                     break;
                  case 3:
                     activity.loadFacebookRewarded(media);
                     break;
                  case 4:
                     activity.loadVungleRewarded(media);
                     break;
                  case 5:
                     activity.loadAppnextRewarded(media);
                     break;
                  case 6:
                     IronSource.showRewardedVideo(activity.adsManager.getSettings().getIronsourcePlacementName());
                     IronSource.setLevelPlayRewardedVideoListener(new StreamRewardListener(activity, media));
                     break;
                  default:
                     activity.loadAdmobRewarded(media);
                     break;
               }
            }

            // Any unmatched network string runs no ad, but the dialog is still dismissed.
            dialog.dismiss();
            return;
         }
         // Any other kind opens the first stream link of the season's first episode, so both lists
         // must be non-empty or get(0) throws.
         default: {
            PlayerFragment.RewardDialogCallbacks.Selection observer = (PlayerFragment.RewardDialogCallbacks.Selection) host;
            SeasonData seasonData = (SeasonData) data;
            Dialog dialog = (Dialog) dialogArg;
            PlayerFragment.RewardDialogCallbacks adapter = observer.parent;
            UiUtils.openEpisodeLink(adapter.outer.context, ((StreamLink) ((Episode) seasonData.getEpisodes().get(0)).getStreamLinks().get(0)).getLink(),
                  (Episode) seasonData.getEpisodes().get(0), adapter.outer.playbackSettings);
            dialog.hide();
            return;
         }
      }
   }
}
