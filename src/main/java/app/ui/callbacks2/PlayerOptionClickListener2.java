/*
 * Handles a click on one player option inside a source dialog; kind chooses among four flows and
 * index names the chosen video. Kind 0 sends the stream to an external player app by package, with
 * request headers and the episode name and poster as extras, and falls back to that app's store
 * page. Kinds 1, 2 and the default pass the link and episode to a UiUtils play helper, with the
 * owner's context and settings. Every flow uses a first episode, taken either from a season's
 * episode list or from the media item's first season.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.animes.DetailsSubscriber;

import seasons.SeasonData;
import app.episodes.PlayerOptionsAdapter;
import player.PlayerFragment;
import app.support.UiUtils;
import episodes.Episode;
import episodes.StreamLink;
import media.MediaItem2;
import helpers.BundleHelper;
import items.SeasonItem;
import streaming.CastStreamController;

public final class PlayerOptionClickListener2 implements View.OnClickListener {
    /**
     * Selects the flow: 0 external player, 1 series helper, 2 stream helper, anything else anime
     * helper. first and second must match that flow's casts.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Dialog dialog;
    /**
     * Position in the chosen episode's video list; it must be within that list, or get throws
     * IndexOutOfBoundsException.
     */
    public final int index;

    public PlayerOptionClickListener2(Object first, Object second, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int index = this.index;
        Dialog dialog = this.dialog;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                DetailsSubscriber detailsSubscriber = (DetailsSubscriber) first;
                SeasonData seasonData = (SeasonData) second;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((StreamLink) ((Episode) seasonData.getEpisodes().get(0)).getVideos().get(index)).getLink()), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", ((Episode) seasonData.getEpisodes().get(0)).getName());
                intent.putExtra("poster", ((Episode) seasonData.getEpisodes().get(0)).getPosterPath());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity animeDetailsActivity = detailsSubscriber.activity;
                // The header bundle is filled from the user session under User-Agent and attached
                // under two extra names, so a player that reads either one receives it.
                BundleHelper.putHeader(animeDetailsActivity.userSession, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    animeDetailsActivity.startActivity(intent);
                    // The dialog is hidden only after the launch succeeds; on failure it stays
                    // open while the store page opens.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException exception) {
                    // VLC is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        animeDetailsActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                        // No app store either: nothing can be opened
                    }
                    return;
                }
            case 1:
                PlayerOptionsAdapter.PlayerOptionsHolder episodeViewHolder = (PlayerOptionsAdapter.PlayerOptionsHolder) first;
                MediaItem2 mediaItem2 = (MediaItem2) second;
                PlayerOptionsAdapter seriesEpisodesAdapter = episodeViewHolder.outer;
                // All three helper flows have the same shape: they take the stream at index of the
                // first episode of the first season, then hide the dialog.
                UiUtils.playSeriesEpisode(seriesEpisodesAdapter.context, ((StreamLink) ((Episode) ((SeasonItem) mediaItem2.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getLink(), (Episode) ((SeasonItem) mediaItem2.getSeasons().get(0)).getEpisodes().get(0), seriesEpisodesAdapter.settingsManager);
                dialog.hide();
                return;
            case 2:
                CastStreamController.CastStreamHandler castStreamHandler = (CastStreamController.CastStreamHandler) first;
                MediaItem2 mediaItem22 = (MediaItem2) second;
                CastStreamController castStreamController = castStreamHandler.outer;
                UiUtils.playStreamEpisode(castStreamController.context, ((StreamLink) ((Episode) ((SeasonItem) mediaItem22.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getLink(), (Episode) ((SeasonItem) mediaItem22.getSeasons().get(0)).getEpisodes().get(0), castStreamController.settingsManager);
                dialog.hide();
                return;
            default:
                PlayerFragment.RewardDialogCallbacks.Selection sourceCallback = (PlayerFragment.RewardDialogCallbacks.Selection) first;
                SeasonData seasonData2 = (SeasonData) second;
                PlayerFragment.RewardDialogCallbacks castAdHolder = sourceCallback.outer;
                UiUtils.playAnimeEpisode(castAdHolder.outer.context, ((StreamLink) ((Episode) seasonData2.getEpisodes().get(0)).getVideos().get(index)).getLink(), (Episode) seasonData2.getEpisodes().get(0), castAdHolder.outer.settingsManager);
                dialog.hide();
                return;
        }
    }
}
