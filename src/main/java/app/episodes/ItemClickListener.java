/*
 * Click handler shared by three episode lists, with its behaviour chosen by an action code fixed
 * at construction. Code 0 handles a row in EpisodeAdapter. It shows a no-stream dialog for an
 * episode without videos. Otherwise it weighs the episode's premium flag, the watch-ads-to-unlock
 * setting and the result of a_2.c on the adapter config to decide whether to play, offer an ad
 * unlock or show the premium dialog. Code 1 makes the same decision for the in-player list, using
 * the premium flag of the media loaded in the player. Any other code opens a popup menu of episode
 * actions.
 */
package app.episodes;

import android.app.Dialog;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import df.AdapterConfig;
import df.AppSession;
import app.handlers.EpisodeMenuItemClickListener;
import app.handlers.SerieFragment;
import episodes.Episode;
import model.EpisodeData;
import app.player.controller.PlayerController;
import app.support.DialogFactory;
import details.GoProClickListener;
import app.ui.callbacks2.MovieDismissClickListener;
import app.ui.callbacks2.VideoPlayerClickListener;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object data;
    public final int position;
    /**
     * The code may be 0, 1 or anything else. The holder and data passed in must have the types
     * that the matching branch casts them to.
     */
    public final int action;

    public ItemClickListener(final RecyclerView.ViewHolder holderRef, Object movieObj, int adapterPosition, int actionType) {
        action = actionType;
        this.holder = holderRef;
        this.data = movieObj;
        this.position = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = position;
        RecyclerView.ViewHolder holderItem = holder;
        Object uiDataRef = data;
        int invocation = action;

        switch (invocation) {
            case 0:
                EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) holderItem;
                EpisodeData movie = (EpisodeData) uiDataRef;
                boolean requiredVersion = movie.getVideos().isEmpty();
                EpisodeAdapter adapter = viewHolder.outer;

                // The empty-video check runs first, so an episode without streams never reaches
                // the premium checks.
                if (requiredVersion) {
                    DialogFactory.showNoStreamDialog(adapter.context);
                } else if (movie.getType().equals("anime")) {
                    AdapterConfig config = adapter.adapterConfig;
                    // The tests run in order and the first match wins. Example: premium 0,
                    // watch-ads setting 1 and a_2.c returning 0 fail the first test and match the
                    // second, so the subscribe dialog is offered. With premium 0 and setting 0,
                    // the third test matches and the episode plays at once.
                    if (movie.getPremium() == 1 && android.support.v4.media.a_2.c(config) == 1) {
                        adapter.userSession.getUser();
                        viewHolder.requestStream(movie);
                    } else if (adapter.appSession.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && android.support.v4.media.a_2.c(config) == 0) {
                        viewHolder.showSubscribeDialog(adapterPosition, movie, "anime");
                    } else if (adapter.appSession.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                        viewHolder.requestStream(movie);
                    } else if (android.support.v4.media.a_2.c(config) == 1 && movie.getPremium() == 0) {
                        viewHolder.requestStream(movie);
                    } else {
                        DialogFactory.showPremiumDialog(adapter.context);
                    }
                } else {
                    AdapterConfig config = adapter.adapterConfig;
                    if (movie.getPremium() == 1 && android.support.v4.media.a_2.c(config) == 1) {
                        adapter.userSession.getUser();
                        viewHolder.onEpisodeClick(movie, adapterPosition);
                    } else if (adapter.appSession.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && android.support.v4.media.a_2.c(config) == 0) {
                        viewHolder.showSubscribeDialog(adapterPosition, movie, "serie");
                    } else if (adapter.appSession.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                        viewHolder.onEpisodeClick(movie, adapterPosition);
                    } else if (android.support.v4.media.a_2.c(config) == 1 && movie.getPremium() == 0) {
                        viewHolder.onEpisodeClick(movie, adapterPosition);
                    } else {
                        DialogFactory.showPremiumDialog(adapter.context);
                    }
                }
                break;

            case 1:
                app.player.adapters.EpisodeAdapter.EpisodeViewHolder episodeHolder = (app.player.adapters.EpisodeAdapter.EpisodeViewHolder) holderItem;
                Episode episode = (Episode) uiDataRef;

                boolean isUnplayable = episode.getVideos().isEmpty();
                app.player.adapters.EpisodeAdapter playerAdapter = episodeHolder.outer;

                if (isUnplayable) {
                    Context context = playerAdapter.context;
                    DialogFactory.showNoStreamDialog(context);
                } else {
                    // Premium is read from the media loaded in the player, not from the tapped
                    // episode, so every episode in this list gets the same result. The adapter
                    // context must be an EasyPlexMainPlayer or the cast throws.
                    int mediaPremium = ((PlayerController) ((EasyPlexMainPlayer) playerAdapter.context).getPlayerController()).getMediaPremium();
                    AdapterConfig config2 = playerAdapter.adapterConfig;
                    Context context = playerAdapter.context;
                    if (mediaPremium == 1 && android.support.v4.media.a_2.c(config2) == 1) {
                        playerAdapter.userSession.getUser();
                        episodeHolder.playEpisode(episode, adapterPosition, context);
                    } else {
                        AppSession session = playerAdapter.appSession;
                        // This branch reads getWatchAdsToUnlockInPlayer instead of
                        // getWatchAdsToUnlock, so the in-player list follows its own setting.
                        if (session.getSettings().getWatchAdsToUnlockInPlayer() == 1
                                && ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaPremium() != 1
                                && android.support.v4.media.a_2.c(config2) == 0) {
                            // Offer to unlock the episode by watching an ad
                            Dialog dialog = com.applovin.exoplayer2.n0_2.c(context, 1, R.layout.watch_to_unlock, false);
                            WindowManager.LayoutParams dialogParams = androidx.datastore.preferences.protobuf.e_2.f(0,
                                    dialog.getWindow());
                            androidx.datastore.preferences.protobuf.r0_2.j(dialog, dialogParams);
                            dialogParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            // The watch-ads button hands the holder, episode and position to
                            // VideoPlayerClickListener. The go-pro and close buttons get their own
                            // listeners. All three receive this dialog.
                            dialog.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new VideoPlayerClickListener(episodeHolder, context, episode, adapterPosition, dialog));
                            dialog.findViewById(R.id.text_view_go_pro)
                                .setOnClickListener(new GoProClickListener(10, context, dialog));
                            dialog.findViewById(R.id.bt_close)
                                .setOnClickListener(new MovieDismissClickListener(dialog, 9));

                            dialog.show();
                            Window movieWindow = dialog.getWindow();
                            WindowManager.LayoutParams movieParams = dialogParams;
                            // The params are applied after show(), once the dialog window is
                            // displayed, so the WRAP_CONTENT width and height set above reach the
                            // shown window.
                            movieWindow.setAttributes(movieParams);
                        } else if (session.getSettings().getWatchAdsToUnlockInPlayer() == 0
                                && ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaPremium() == 0) {
                            episodeHolder.playEpisode(episode, adapterPosition, context);
                        } else if (android.support.v4.media.a_2.c(config2) == 1
                                && ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaPremium() == 0) {
                            episodeHolder.playEpisode(episode, adapterPosition, context);
                        } else {
                            // Reached, for example, when the player media has premium 1 and a_2.c
                            // returns 0, since no earlier test then holds.
                            DialogFactory.showPremiumDialog(context);
                        }
                    }
                }
                break;

            default:
                // Every code other than 0 and 1 lands here. The holder must be a
                // SerieFragment.SerieActionHandler and the data an Episode.
                final SerieFragment.SerieActionHandler fragmentHolder = (SerieFragment.SerieActionHandler) holderItem;
                final Episode item = (Episode) uiDataRef;
                int listPosition = position;

                // Popup menu with the actions for an episode
                Context popupContext = view.getContext();
                PopupMenu wallpaperOptionsPopup = new PopupMenu(popupContext, view);
                MenuInflater popupWallpaper = wallpaperOptionsPopup.getMenuInflater();
                Menu popupMenu = wallpaperOptionsPopup.getMenu();
                popupWallpaper.inflate(R.menu.episode_item_popup, popupMenu);

                MenuItem popupItem = popupMenu.findItem(R.id.episode_comments);
                // The comments entry is hidden only when the enable-comments setting is 0. Any
                // other value keeps it visible.
                popupItem.setVisible(fragmentHolder.outer.appSession.getSettings().getEnableComments() != 0);

                // Makes the popup draw the icons that the menu resource defines next to each
                // entry.
                wallpaperOptionsPopup.setForceShowIcon(true);

                // Menu choices go to EpisodeMenuItemClickListener together with the episode and
                // its list position.
                wallpaperOptionsPopup.setOnMenuItemClickListener(new EpisodeMenuItemClickListener(fragmentHolder, item, listPosition));

                wallpaperOptionsPopup.show();
                break;
        }
    }
}
