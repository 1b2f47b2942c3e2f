/*
 * Runs one of seven click actions picked by kind: kinds 0 to 5 each have a case, and any other
 * value takes the default branch. host, item and dialog are cast to the types that branch expects,
 * so a wrong pairing throws ClassCastException. Kinds 0, 2, 5 and the default open an episode,
 * stream or cast episode and then hide or dismiss the dialog. Kind 1 observes a database lookup,
 * and kind 3 adds a task to the outer adapter's disposables. Kind 4 pauses the player and starts
 * an interstitial for the ad network named in the session settings.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import episodes.Episode;
import model.EpisodeData;
import episodes.StreamLink;
import model.MediaSummary;
import media.MediaItem2;
import seasons.SeasonData;
import app.player.callbacks.AppnextClickedCallback;
import app.player.callbacks.AppnextClosedCallback;
import app.player.callbacks.AppnextErrorCallback;
import app.player.callbacks.AppnextLoadedCallback;
import app.player.callbacks.AppnextOpenedCallback;
import app.player.controller.PlayerController;
import player.PlayerFragment;
import app.player.presenter.AdmobInterstitialLoadCallback;
import app.player.presenter.AppLovinAdListener;
import app.player.presenter.AppodealAdCallbacks;
import app.player.presenter.FacebookAdListener;
import app.player.presenter.IronSourceAdListener;
import app.player.presenter.StreamPresenter;
import app.player.presenter.UnityAdLoadListener;
import app.player.presenter.VungleAdListener;
import df.AppSession;
import app.support.UiUtils;
import collection.CollectionAdapter;
import app.ui.saved.SavedAdapter;
import app.ui.saved.SavedItem;
import app.ui.saved.SavedItemObserver;
import app.ui.streams.StreamsAdapter;

public final class AdDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 5 match a case, and every other value falls to
     * the cast-episode default.
     */
    public final int kind;
    public final Object host;
    public final Object item;
    /**
     * Kind 1 passes a Context in this slot rather than a Dialog and casts it to BaseActivity,
     * while every other kind casts it to Dialog.
     */
    public final Object dialog;

    public AdDialogClickListener(int kind, Object host, Object item, Object dialog) {
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object host = this.host;
        Object item = this.item;
        Object dialog = this.dialog;

        switch (kind) {
            case 0:
                EpisodesAdapter.AdDialogHolder holder = (EpisodesAdapter.AdDialogHolder) host;
                Episode episode = (Episode) item;
                Dialog adDialog = (Dialog) dialog;
                EpisodesAdapter adapter = holder.adapter;

                // Only the first video link is used, so the episode needs at least one video, or
                // get(0) throws IndexOutOfBoundsException.
                StreamLink streamLink = episode.getVideos().get(0);
                UiUtils.openEpisode(adapter.context, streamLink.getLink(), episode, adapter.appSession);
                // The dialog is hidden rather than dismissed, so the same instance can still be
                // shown again.
                adDialog.hide();
                break;
            case 1:
                SavedAdapter.ItemViewHolder savedHolder = (SavedAdapter.ItemViewHolder) host;
                SavedItem savedItem = (SavedItem) item;
                Context mContext = (Context) dialog;
                // The lookup takes Integer.parseInt of the media id, so a non-numeric id throws
                // NumberFormatException. The observer is tied to the activity's lifecycle and
                // receives the holder, the context and the saved item.
                savedHolder.adapter.appComponent.mediaDao.findById(Integer.parseInt(savedItem.media.id)).observe((BaseActivity) mContext, new SavedItemObserver(savedHolder, mContext, savedItem));
                break;
            case 2:
                StreamsAdapter.StreamViewHolder streamHolder = (StreamsAdapter.StreamViewHolder) host;
                String contentId = (String) item;
                Dialog removeDialog = (Dialog) dialog;
                StreamsAdapter streamsAdapter = streamHolder.adapter;
                // The selected content id and the adapter's media item and session are passed to
                // openStream before the dialog is dismissed.
                UiUtils.openStream(streamsAdapter.context, contentId, streamsAdapter.mediaItem, streamsAdapter.appSession, null, false);
                removeDialog.dismiss();
                break;
            case 3:
                CollectionAdapter.ViewHolder infoHolder = (CollectionAdapter.ViewHolder) host;
                MediaSummary info = (MediaSummary) item;
                Dialog infoDialog = (Dialog) dialog;
                // The task is built from infoHolder and info and added to the outer adapter's
                // disposables, so it is tracked with that container's other subscriptions.
                infoHolder.outer.disposables.a(new si.a_2(new com.applovin.exoplayer2.a.l0_2(7, infoHolder, info)).d(cj.a_2.b).a());
                infoDialog.dismiss();
                break;
            case 4:
                StreamPresenter.AdHolder listener = (StreamPresenter.AdHolder) host;
                MediaItem2 media = (MediaItem2) item;
                Dialog streamDialog = (Dialog) dialog;
                StreamPresenter presenter = listener.presenter;
                ((EasyPlexMainPlayer) presenter.playerListener).pausePlayback();
                AppSession session = presenter.appSession;
                // The name is compared with each network's string resource in turn, and the first
                // match wins. With no match, no ad call is made, but the dialog is still dismissed
                // below.
                String network = session
                        .getSettings().getAdNetwork();
                Context ctx = presenter.context;
                if (ctx.getString(R.string.applovin).equals(network)) {
                    // AppLovin shows the ad first and attaches the listener afterwards; the
                    // listener gets the holder and the media.
                    presenter.appLovinInterstitial.showAd();
                    presenter.appLovinInterstitial.setListener(new AppLovinAdListener(listener, media));
                } else if (ctx.getString(R.string.vungle).equals(network)) {
                    ((EasyPlexMainPlayer) presenter.playerListener).pausePlayback();
                    ((PlayerController) ((EasyPlexMainPlayer) ctx).getPlayerController()).setPlaying(false);
                    Vungle.playAd(session.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdListener(listener, media));
                } else if (ctx.getString(R.string.ironsource).equals(network)) {
                    ((EasyPlexMainPlayer) presenter.playerListener).pausePlayback();
                    ((PlayerController) ((EasyPlexMainPlayer) ctx).getPlayerController()).setPlaying(false);
                    IronSource.loadInterstitial();
                    // The IronSource listener receives the presenter itself rather than the
                    // holder.
                    IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(presenter, media));
                } else if (ctx.getString(R.string.appnext).equals(network)) {
                    ((EasyPlexMainPlayer) presenter.playerListener).pausePlayback();
                    ((PlayerController) ((EasyPlexMainPlayer) ctx).getPlayerController()).setPlaying(false);
                    // A new Appnext interstitial replaces any earlier one stored on the presenter
                    // on each click. loadAd and showAd are called back to back, and the callbacks
                    // are registered after them.
                    presenter.appnextInterstitial = new Interstitial(ctx, session.getSettings().getAppnextPlacementId());
                    presenter.appnextInterstitial.loadAd();
                    presenter.appnextInterstitial.showAd();
                    presenter.appnextInterstitial.setOnAdLoadedCallback(new AppnextLoadedCallback(1));
                    presenter.appnextInterstitial.setOnAdOpenedCallback(new AppnextOpenedCallback(1));
                    presenter.appnextInterstitial.setOnAdClickedCallback(new AppnextClickedCallback(1));
                    // Only the closed callback carries the presenter and the media; the other four
                    // get just the flag 1.
                    presenter.appnextInterstitial.setOnAdClosedCallback(new AppnextClosedCallback(presenter, media, 1));
                    presenter.appnextInterstitial.setOnAdErrorCallback(new AppnextErrorCallback(1));
                } else if (ctx.getString(R.string.unityads).equals(network)) {
                    ((EasyPlexMainPlayer) presenter.playerListener).pausePlayback();
                    ((PlayerController) ((EasyPlexMainPlayer) ctx).getPlayerController()).setPlaying(false);
                    // With no Unity unit id, the user sees the not-ready message and nothing is
                    // loaded.
                    if (session.getSettings().getUnityAdUnitId() == null) {
                        UiUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(session.getSettings().getUnityAdUnitId(), new UnityAdLoadListener(presenter, media));
                    }
                } else if (ctx.getString(R.string.admob).equals(network)) {
                    ((EasyPlexMainPlayer) presenter.playerListener).pausePlayback();
                    // AdMob only pauses playback and does not touch the controller's playing flag.
                    // The load callback gets the presenter and the media.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(ctx, session.getSettings().getAdmobInterstitialId(), adRequest, new AdmobInterstitialLoadCallback(presenter, media));
                } else if (ctx.getString(R.string.facebook).equals(network)) {
                    com.facebook.ads.InterstitialAd facebookInterstitialAd;
                    facebookInterstitialAd = new com.facebook.ads.InterstitialAd(ctx, session.getSettings().getFacebookInterstitialId());

                    // Facebook attaches its listener through the load config, and this branch
                    // neither pauses nor updates the controller.
                    InterstitialAdListener facebookListener = new FacebookAdListener(presenter, facebookInterstitialAd, media);
                    com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
                            facebookInterstitialAd.buildLoadAdConfig().withAdListener(facebookListener).build();
                    facebookInterstitialAd.loadAd(loadAdConfig);
                } else if (ctx.getString(R.string.appodeal).equals(network)) {
                    // Appodeal only registers callbacks here; nothing is loaded or shown in this
                    // branch.
                    Appodeal.setInterstitialCallbacks(new AppodealAdCallbacks(presenter, media));
                }
                // Dismissal runs for every network, including an unmatched one.
                streamDialog.dismiss();
                break;
            case 5:
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) host;
                EpisodeData episodeData = (EpisodeData) item;
                Dialog videoDialog = (Dialog) dialog;
                int i = EpisodeDetailsActivity.DEFAULT_POSITION;
                // Streams are loaded from the episode's own video list before the dialog is
                // hidden.
                activity.loadStreams(episodeData, episodeData.getVideos());
                videoDialog.hide();
                break;
            default:
                PlayerFragment.RewardDialogCallbacks.Selection castObserver = (PlayerFragment.RewardDialogCallbacks.Selection) host;
                SeasonData page = (SeasonData) item;
                Dialog castDialog = (Dialog) dialog;
                PlayerFragment.RewardDialogCallbacks adHolder = castObserver.castAdHolder;
                // Uses the first episode of the season and that episode's first video, so both
                // lists must be non-empty. The same first episode is fetched again for the
                // openCastEpisode call.
                Episode episode1 = page.getEpisodes().get(0);
                StreamLink streamLink1 = episode1.getVideos().get(0);
                PlayerFragment castController = adHolder.castController;

                String source = streamLink1.getLink();
                UiUtils.openCastEpisode(castController.context, source, page.getEpisodes().get(0), castController.appSession);
                castDialog.hide();
        }
    }
}
