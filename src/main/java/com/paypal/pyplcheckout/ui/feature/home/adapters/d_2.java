/*
 * Runs one of several click actions, chosen by an integer code fixed at construction, so one
 * listener class serves offer cards, policy links, media grids, episode and player-option lists,
 * detail screens, the history list and a snackbar. The two stored objects are cast inside the
 * matching case to the types that case expects, so whoever creates the listener must pair each
 * code with arguments of the right classes. Many cases start an activity for the tapped item or a
 * settings screen. Others build a full-screen dialog anchored to the bottom and wire its buttons
 * to further listeners, or update favorite and watchlist state along with the heart icon.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.k_2;
import androidx.datastore.preferences.protobuf.e_2;
import androidx.datastore.preferences.protobuf.r0_2;

import com.applovin.exoplayer2.a.k0_2;
import com.applovin.exoplayer2.n0_2;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.login.LoginActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.settings.SettingsActivity;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;
import com.galvevik.app.ui.viewmodels.StreamingDetailViewModel;

import actions.ActionTask;

import app.ui.callbacks2.AdDialogClickListener;
import app.ui.callbacks2.DialogActionClickListener2;
import app.ui.callbacks2.DismissDialogClickListener2;
import app.ui.callbacks2.DismissDialogOnClickListener;
import app.ui.callbacks2.RewardAdClickListener2;
import app.ui.callbacks2.StreamDialogDismissListener;

import model.EpisodeData;

import episodes.Episode;

import app.episodes.EpisodeAdapter;
import app.episodes.PlayerOptionsAdapter;


import collection.CollectionAdapter;

import logging.LogHelper;

import li.AndroidSchedulers;

import model.MediaSummary;
import download.task.DownloadTask;
import media.MediaItem2;

import movies.MovieAdapter;


import player.PlayerFragment;

import scheduling.IoScheduler;

import schedulers.ComputeScheduler;

import quality.QualityOption;

import app.support.DialogFactory;
import util.NetworkUtils;
import app.support.UiUtils;

import ni.Disposable;

/**
 * Click listener that runs one of several actions, selected by the code given at construction.
 */
public final class d_2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 13 each have their own case, and any other value,
     * negative ones included, runs the default snackbar-and-login action.
     */
    public final int c;
    /**
     * First argument. Its runtime type must match what the chosen case casts it to, or the click
     * throws ClassCastException; nothing fails at construction.
     */
    public final Object d;
    /**
     * Second argument, cast the same way as d. For example, code 3 expects a MediaItem2 here and
     * code 9 expects a Dialog.
     */
    public final Object e;

    /**
     * Stores the code and both arguments without checking them, so a wrong pairing only shows up
     * when the view is clicked.
     */
    public d_2(int code, Object arg1, Object arg2) {
        this.c = code;
        this.d = arg1;
        this.e = arg2;
    }

    /**
     * Copies the fields into locals, switches on the code and returns after the one chosen action.
     * Only cases 0 and 1 pass the clicked view on.
     */
    @Override
    public final void onClick(View v) {
        Object second = this.e;
        Object first = this.d;
        switch (this.c) {
            case 0:
                // Hands the offer click to the holder's static handler, together with the card
                // model and the clicked view.
                OfferViewHolder.c((OfferViewHolder) first, (CardUiModel.OfferCardUiModel) second, v);
                return;
            case 1:
                PayPalPoliciesAndRightsLinkView.a((String) first, (PayPalPoliciesAndRightsLinkView) second, v);
                return;
            case 2:
                // Builds a report dialog showing the item's title and poster. The report view's
                // listener receives the activity, the text field, the title and the dialog, so it
                // can read what the user typed.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) first;
                MediaItem2 item = (MediaItem2) second;
                int position = AnimeDetailsActivity.DEFAULT_POSITION;
                activity.getClass();
                String title = item.getTitle();
                String poster = item.getPoster();
                Dialog dialog = new Dialog(activity);
                // Window.FEATURE_NO_TITLE has the value 1, so the dialog shows no title bar.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                WindowManager.LayoutParams lp_detail_report = e_2.f(0, dialog.getWindow());
                r0_2.j(dialog, lp_detail_report);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window and is anchored at the bottom. The same three values recur in the other
                // dialogs below.
                lp_detail_report.gravity = 80;
                lp_detail_report.width = -1;
                lp_detail_report.height = -1;
                EditText et_post = (EditText) dialog.findViewById(R.id.et_post);
                TextView tv_title = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView tv_poster = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                tv_title.setText(title);
                UiUtils.loadPoster(activity, tv_poster, poster);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog, 0));
                dialog.findViewById(R.id.view_report).setOnClickListener(new DialogActionClickListener2(activity, et_post, title, dialog, 0));
                dialog.show();
                // The layout params are set on the window after show(), the same order used by the
                // other dialogs here that call show() directly.
                dialog.getWindow().setAttributes(lp_detail_report);
                // This replaces the close listener set earlier, so DismissDialogOnClickListener is
                // the one that handles close taps.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(lp_detail_report);
                return;
            case 3:
                MovieAdapter.ViewHolder viewHolder = (MovieAdapter.ViewHolder) first;
                MediaItem2 mediaItem2 = (MediaItem2) second;
                int i4 = MovieAdapter.ViewHolder.viewType;
                viewHolder.getClass();
                // Chooses the details screen from the item's type string. "serie" opens series
                // details, "anime" opens anime details, and any other value opens movie details.
                // Every branch passes the item under the "movie" extra.
                boolean equals = mediaItem2.getType().equals("serie");
                MovieAdapter movieAdapter = viewHolder.adapter;
                if (equals) {
                    Intent intent = new Intent(movieAdapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", mediaItem2);
                    movieAdapter.context.startActivity(intent);
                    return;
                } else if (mediaItem2.getType().equals("anime")) {
                    Intent intent2 = new Intent(movieAdapter.context, AnimeDetailsActivity.class);
                    intent2.putExtra("movie", mediaItem2);
                    movieAdapter.context.startActivity(intent2);
                    return;
                } else {
                    Intent intent3 = new Intent(movieAdapter.context, MovieDetailsActivity.class);
                    intent3.putExtra("movie", mediaItem2);
                    movieAdapter.context.startActivity(intent3);
                    return;
                }
            case 4:
                PlayerFragment playerFragment = (PlayerFragment) first;
                QualityOption streamInfo = (QualityOption) second;
                PlayerFragment.RewardDialogCallbacks rewardDialogCallbacks = playerFragment.callbacks;
                // When no callbacks are attached, the click does nothing.
                if (rewardDialogCallbacks != null) {
                    PlayerFragment playerDelegate = rewardDialogCallbacks.fragment;
                    PlayerFragment playbackSession = playerDelegate;
                    playbackSession.getClass();
                    String str = streamInfo.url;
                    // The user agent is looked up only while it is still null and is then kept on
                    // the cast helper, so later clicks skip the lookup.
                    b9.CastHelper playbackConfig = playbackSession.castHelper;
                    // Fall back to the device's default user agent
                    if (playbackConfig.userAgent == null) {
                        android.content.Context contextHolder = playbackSession.context;
                        contextHolder.getClass();
                        String defaultUserAgent;
                        try {
                            // WebSettings can throw UnsupportedOperationException. The http.agent
                            // system property is then used, and if that is also null, the agent
                            // from UserAgentUtils.
                            defaultUserAgent = WebSettings.getDefaultUserAgent(contextHolder);
                        } catch (UnsupportedOperationException e) {
                            defaultUserAgent = System.getProperty("http.agent");
                        }
                        playbackConfig.userAgent = defaultUserAgent == null
                                ? util.UserAgentUtils.getUserAgent()
                                : defaultUserAgent;
                    }
                    // Resolving the selected quality's URL is wrapped in an ActionTask that runs
                    // on the compute scheduler, off the main thread.
                    functions.VoidAction streamLoader = () -> playbackSession.castHelper.resolve(streamInfo.url);
                    Disposable build = new ActionTask(streamLoader).subscribeOn(ComputeScheduler.SCHEDULER).build();
                    return;
                }
                return;
            case 5:
                EpisodeAdapter.EpisodeViewHolder viewHolder2 = (EpisodeAdapter.EpisodeViewHolder) first;
                EpisodeData episodeData = (EpisodeData) second;
                int i5 = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                viewHolder2.getClass();
                // The checks run in order and the first match wins. Example: with ads off, premium
                // level 1, access level 0 and config check 0, the subscribe dialog appears. With
                // premium level 0 and access level 0, the stream loads directly in the fifth
                // branch.
                boolean isEmpty = episodeData.getSource().isEmpty();
                EpisodeAdapter adapter = viewHolder2.owner;
                if (isEmpty) {
                    // An empty source string means there is nothing to play, so a no-stream dialog
                    // is shown instead of loading.
                    DialogFactory.showNoStreamDialog(adapter.context);
                    return;
                } else if (episodeData.getAccessLevel().intValue() == 1 && android.support.v4.media.a_2.c(adapter.adapterConfig) == 1) {
                    EpisodeAdapter.EpisodeViewHolder.loadStream(viewHolder2, episodeData);
                    return;
                } else if (adapter.settingsManager.getSettings().getEnableAds() == 1) {
                    Dialog dialog2 = new Dialog(adapter.context);
                    WindowManager.LayoutParams lp_player_detail = e_2.f(0,
                            n0_2.e(dialog2, 1, R.layout.episode_webview, false));
                    r0_2.j(dialog2, lp_player_detail);
                    lp_player_detail.gravity = 80;
                    lp_player_detail.width = -1;
                    lp_player_detail.height = -1;
                    // The episode loads while the web-view ad shows.
                    EpisodeAdapter.EpisodeViewHolder.loadStream(viewHolder2, episodeData);
                    dialog2.show();
                    dialog2.getWindow().setAttributes(lp_player_detail);
                    return;
                } else if (adapter.settingsManager.getSettings().getPremiumLevel() == 1 && episodeData.getAccessLevel().intValue() != 1 && android.support.v4.media.a_2.c(adapter.adapterConfig) == 0) {
                    Dialog dialog3 = new Dialog(adapter.context);
                    WindowManager.LayoutParams lp_player_detail2 = e_2.f(0,
                            n0_2.e(dialog3, 1, R.layout.dialog_subscribe, false));
                    r0_2.j(dialog3, lp_player_detail2);
                    lp_player_detail2.gravity = 80;
                    lp_player_detail2.width = -1;
                    lp_player_detail2.height = -1;
                    // The subscribe dialog offers two ways forward. One is watching a rewarded ad,
                    // wired with the holder, the episode and the dialog. The other is the go-pro
                    // view, wired with the holder and the dialog.
                    dialog3.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener2(2, viewHolder2, episodeData, dialog3));
                    dialog3.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.google.android.material.snackbar.a_2(5, viewHolder2, dialog3));
                    r0_2.i(dialog3, 7, dialog3.findViewById(R.id.bt_close), lp_player_detail2);
                    return;
                } else if (adapter.settingsManager.getSettings().getPremiumLevel() == 0 && episodeData.getAccessLevel().intValue() == 0) {
                    EpisodeAdapter.EpisodeViewHolder.loadStream(viewHolder2, episodeData);
                    return;
                } else if (android.support.v4.media.a_2.c(adapter.adapterConfig) == 1 && episodeData.getAccessLevel().intValue() == 0) {
                    EpisodeAdapter.EpisodeViewHolder.loadStream(viewHolder2, episodeData);
                    return;
                } else {
                    // All remaining combinations end at the premium dialog. Example: premium level
                    // 0, access level 1, config check 0 and ads off fail every earlier test and
                    // land here.
                    DialogFactory.showPremiumDialog(adapter.context);
                    return;
                }
            case 6:
                // Needs at least one stream link on the episode: with an empty list, get(0) throws
                // IndexOutOfBoundsException.
                PlayerOptionsAdapter.PlayerOptionsHolder playerOptionsHolder = (PlayerOptionsAdapter.PlayerOptionsHolder) first;
                Episode episodeResult = (Episode) second;
                PlayerOptionsAdapter appodealRewardListener = playerOptionsHolder.owner;
                // The episode plays from its first stream link.
                UiUtils.playEpisodeStream(appodealRewardListener.context, episodeResult.getStreamLinks().get(0).getLink(), episodeResult, appodealRewardListener.settingsManager);
                return;
            case 7:
                MovieAdapter.ViewHolder viewHolder3 = (MovieAdapter.ViewHolder) first;
                MediaItem2 mediaItem22 = (MediaItem2) second;
                int i6 = MovieAdapter.ViewHolder.viewType;
                viewHolder3.getClass();
                MovieAdapter episodeNavigator = viewHolder3.adapter;
                // Unlike case 3, this always opens series details, whatever the item's type.
                Intent intent4 = new Intent(episodeNavigator.context, SerieDetailsActivity.class);
                intent4.putExtra("movie", mediaItem22);
                episodeNavigator.context.startActivity(intent4);
                return;
            case 8:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) first;
                MediaItem2 mediaItem23 = (MediaItem2) second;
                int i7 = MovieDetailsActivity.POSITION;
                movieDetailsActivity.getClass();
                // A null trailer id shows a trailer-not-found toast and returns before any other
                // trailer field is read.
                if (mediaItem23.getTrailer() == null) {
                    UiUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.trailer_not_found));
                    return;
                }
                String trailerId = mediaItem23.getTrailer();
                String trailerTitle = mediaItem23.getTitle();
                String backdrop = mediaItem23.getBackdropPath();
                String trailerUrl = mediaItem23.getTrailerUrl();
                // The Wi-Fi dialog shows only when the wifi_check preference is true and the
                // device is not on Wi-Fi. An absent preference counts as false, so the trailer plays.
                if (!movieDetailsActivity.preferences.getBoolean("wifi_check", false) || NetworkUtils.isWifi(movieDetailsActivity)) {
                    UiUtils.playTrailer(movieDetailsActivity, trailerId, trailerTitle, backdrop, movieDetailsActivity.settingsManager, trailerUrl);
                    return;
                } else {
                    DialogFactory.showWifiDialog(movieDetailsActivity);
                    return;
                }
            case 9:
                MovieDetailsActivity context4 = (MovieDetailsActivity) first;
                Dialog dialog_other = (Dialog) second;
                int i8 = MovieDetailsActivity.POSITION;
                context4.getClass();
                // Opens settings, then dismisses the dialog that offered it. Cases 11 and 13
                // follow the same pattern for their own screens.
                Intent intent_main = new Intent(context4, SettingsActivity.class);
                context4.startActivity(intent_main);
                dialog_other.dismiss();
                return;
            case 10:
                CollectionAdapter.ViewHolder viewHolder4 = (CollectionAdapter.ViewHolder) first;
                MediaSummary anime = (MediaSummary) second;
                viewHolder4.getClass();
                CollectionAdapter historyAdp = viewHolder4.outer;
                // Builds a confirmation dialog for removing the item from the watch history, with
                // the title shown in both the heading and the prompt.
                Dialog dialog_remove = new Dialog(historyAdp.context);
                WindowManager.LayoutParams lp_detail2 = e_2.f(0,
                        n0_2.e(dialog_remove, 1, R.layout.dialog_remove_movie_from_history, false));
                r0_2.j(dialog_remove, lp_detail2);
                lp_detail2.gravity = 80;
                lp_detail2.width = -1;
                lp_detail2.height = -1;
                TextView movietitle = (TextView) dialog_remove.findViewById(R.id.movietitle);
                TextView text_overview_label = (TextView) dialog_remove.findViewById(R.id.text_overview_label);
                movietitle.setText(anime.getTitle());
                // The prompt joins the confirmation string, a space, the title and the
                // from-history string. There is no separator before the last string, so a title X
                // gives the confirmation text, a space, then X followed directly by the
                // from-history text.
                text_overview_label.setText(historyAdp.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + anime.getTitle() + historyAdp.context.getString(R.string.from_your_history));
                // The delete view's listener receives the holder, the summary and the dialog. The
                // cancel view's listener receives only the dialog.
                dialog_remove.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdDialogClickListener(3, viewHolder4, anime, dialog_remove));
                dialog_remove.findViewById(R.id.text_view_cancel).setOnClickListener(new StreamDialogDismissListener(dialog_remove, 14));
                dialog_remove.show();
                dialog_remove.getWindow().setAttributes(lp_detail2);
                dialog_remove.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog_remove, 7));
                dialog_remove.show();
                dialog_remove.getWindow().setAttributes(lp_detail2);
                return;
            case 11:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) first;
                Dialog dialog_other2 = (Dialog) second;
                int i10 = EasyPlexMainPlayer.REQUEST_CODE;
                easyPlexMainPlayer.getClass();
                // Same settings-then-dismiss sequence as case 9, started from the player activity.
                Intent intent_main2 = new Intent(easyPlexMainPlayer, SettingsActivity.class);
                easyPlexMainPlayer.startActivity(intent_main2);
                dialog_other2.dismiss();
                return;
            case 12:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) first;
                MediaItem2 mediaItem24 = (MediaItem2) second;
                // Signed-in users keep favorites on the server, others in the local watchlist
                if (streamingetailsActivity.adsManager.get().getPremiumLevel() == 1 && streamingetailsActivity.adsLoader.get().getAd() != null) {
                    // The flag and heart icon flip at once, before the request completes. The
                    // error handler restores the previous flag and icon, and success only shows a
                    // message.
                    if (streamingetailsActivity.isFavorite) {
                        streamingetailsActivity.subscriptionManager.api.removeStreamingFromFavorites(mediaItem24.getId()).subscribeOn(IoScheduler.SCHEDULER).observeOn(AndroidSchedulers.mainThread()).subscribe(status -> UiUtils.showMessage(streamingetailsActivity, streamingetailsActivity.getString(R.string.removed_mylist)), error -> {
                            streamingetailsActivity.isFavorite = true;
                            streamingetailsActivity.streamSource.favoriteIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
                        }, () -> { });
                        streamingetailsActivity.isFavorite = false;
                        streamingetailsActivity.streamSource.favoriteIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
                        return;
                    } else {
                        // Adding mirrors the removal: the icon turns solid straight away, and an
                        // error switches it back to the outline heart with the flag false.
                        streamingetailsActivity.subscriptionManager.api.addStreamingToFavorites(mediaItem24.getId()).subscribeOn(IoScheduler.SCHEDULER).observeOn(AndroidSchedulers.mainThread()).subscribe(status -> UiUtils.showMessage(streamingetailsActivity, streamingetailsActivity.getString(R.string.added_mylist)), error -> {
                            streamingetailsActivity.isFavorite = false;
                            streamingetailsActivity.streamSource.favoriteIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
                        }, () -> { });
                        streamingetailsActivity.isFavorite = true;
                        streamingetailsActivity.streamSource.favoriteIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
                        return;
                    }
                } else if (streamingetailsActivity.networkMonitor.watchlist.contains(Integer.parseInt(mediaItem24.getId()))) {
                    Object[] objArr = new Object[0];
                    LogHelper.Logger logger = LogHelper.logger;
                    logger.info("Removed From Watchlist", objArr);
                    DownloadTask downloadItem = streamingetailsActivity.downloadTask;
                    StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.detailViewModel;
                    streamingDetailViewModel.getClass();
                    logger.info("Serie Removed From Watchlist");
                    // The delete runs on the I/O scheduler with a MediaSummary built from the
                    // item's id, TMDB id, poster path and name. Its disposable is kept in the view
                    // model's disposables.
                    Disposable downloadFile = new ActionTask(() -> streamingetailsActivity.networkMonitor.watchlist.delete(new MediaSummary(mediaItem24.getId(), mediaItem24.getTmdbId(), mediaItem24.getPosterPath(), mediaItem24.getName()))).subscribeOn(IoScheduler.SCHEDULER).subscribe();
                    streamingDetailViewModel.disposables.add(downloadFile);
                    streamingetailsActivity.streamSource.favoriteIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
                    Toast.makeText(streamingetailsActivity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Object[] objArr2 = new Object[0];
                    LogHelper.Logger logger2 = LogHelper.logger;
                    logger2.info("Added To Watchlist", objArr2);
                    DownloadTask downloadItem2 = streamingetailsActivity.downloadTask;
                    StreamingDetailViewModel streamingDetailViewModel2 = streamingetailsActivity.detailViewModel;
                    streamingDetailViewModel2.getClass();
                    logger2.info("Serie Added To Watchlist");
                    // The insert runs on the I/O scheduler. The icon and toast update right away
                    // without waiting for it to finish.
                    Disposable downloadFile2 = new ActionTask(() -> streamingetailsActivity.networkMonitor.watchlist.insert(mediaItem24)).subscribeOn(IoScheduler.SCHEDULER).subscribe();
                    streamingDetailViewModel2.disposables.add(downloadFile2);
                    streamingetailsActivity.streamSource.favoriteIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
                    Toast.makeText(streamingetailsActivity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 13:
                StreamingetailsActivity streamingetailsActivity2 = (StreamingetailsActivity) first;
                Dialog dialog_other3 = (Dialog) second;
                int i11 = StreamingetailsActivity.REQUEST_CODE;
                streamingetailsActivity2.getClass();
                // Same settings-then-dismiss sequence as case 9, started from the streaming
                // details screen.
                Intent intent_main3 = new Intent(streamingetailsActivity2, SettingsActivity.class);
                streamingetailsActivity2.startActivity(intent_main3);
                dialog_other3.dismiss();
                return;
            default:
                // Reached for every code without its own case, so it expects a Snackbar first and
                // an Activity second.
                Snackbar adsNotAllowedSnackbar = (Snackbar) first;
                Activity activity2 = (Activity) second;
                int i12 = UiUtils.DURATION;
                // dismiss() dispatches the manual dismiss event (3) to the snackbar's callbacks.
                adsNotAllowedSnackbar.dismiss();
                // Opens the login screen and finishes the current activity, removing it from the
                // back stack.
                activity2.startActivity(new Intent(activity2, LoginActivity.class));
                activity2.finish();
                return;
        }
    }
}
