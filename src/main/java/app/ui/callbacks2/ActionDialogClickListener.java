/*
 * Runs one of several playback actions when a dialog button is clicked, chosen by the kind passed
 * at construction. The three Object fields carry the owner that supplies context and settings, the
 * link or quality list, and the item to play. Each branch casts them to the types its kind
 * expects, so a caller must pair each kind with matching arguments or the cast throws
 * ClassCastException. Every branch hands the cast values to a playback or cast helper and then
 * closes the dialog, except that kind 1 closes it only when the external player launched.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.d_2;
import androidx.appcompat.widget.o_2;

import com.galvevik.app.ui.animes.AnimeSourceCallback;

import app.episodes.EpisodeAdapter;
import app.episodes.PlayerOptionsAdapter;
import player.PlayerFragment;
import app.player.dialogs.SourcePickerCallback;
import episodes.Episode;
import model.EpisodeData;
import helpers.BundleHelper;
import media.AnimeSummary;
import media.MediaItem2;
import quality.QualityOption;
import app.support.UiUtils;

import java.util.ArrayList;

/**
 * Click listener shared by several dialogs; {@code kind} selects the action that runs.
 */
public final class ActionDialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 3 have their own cases, and every other value, negative
     * ones included, runs the default quality-picker branch.
     */
    public final int kind;
    /**
     * Link or quality list, typed by kind: a String for kinds 0 and 3, an AnimeSummary for kind 1,
     * and an ArrayList of QualityOption for kind 2 and the default.
     */
    public final Object value;
    /**
     * Owner of the context and settings the branch reads: an adapter, a view holder or a callback,
     * depending on kind.
     */
    public final Object target;

    public final Dialog dialog;
    /**
     * Item to play, or for kind 1 the Context used to start activities.
     */
    public final Object extra;

    public ActionDialogClickListener(Object target, Object value, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;

        this.dialog = dialog;

        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EpisodesAdapter episodesAdapter = (EpisodesAdapter) target;
                String link = (String) value;
                Episode episode = (Episode) extra;
                // Dismisses the dialog afterwards, while kinds 1, 2, 3 and the default only hide
                // it.
                UiUtils.castSeasonEpisode(episodesAdapter.context, link, episodesAdapter.media, episodesAdapter.settingsManager,episode,true);
                dialog.dismiss();
                break;
            case 1:
                AnimeSourceCallback playerLauncher = (AnimeSourceCallback) target;
                AnimeSummary linkData = (AnimeSummary) value;
                Context ctx = (Context) extra;

                // Open the stream in MX Player, or its store page when it is not installed
                Intent mxPlayer = new Intent(Intent.ACTION_VIEW);
                // The link is tagged with a generic video MIME type and the intent is pinned to
                // one player package. If that package is missing, startActivity throws
                // ActivityNotFoundException instead of showing a chooser.
                mxPlayer.setDataAndType(Uri.parse(linkData.link), "video/*");
                mxPlayer.setPackage("com.mxtech.videoplayer.ad");
                mxPlayer.putExtra("title", linkData.getTitle());
                Bundle bundle = o_2.d(mxPlayer, "poster", linkData.getPoster());
                BundleHelper.putString(playerLauncher.viewHolder.this$0.userAgent, bundle, "User-Agent");
                // The same header bundle goes out under two extra keys, the platform HTTP headers
                // key and a plain "headers" key, so a player reading either one gets the
                // User-Agent.
                mxPlayer.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                mxPlayer.putExtra("headers", bundle);
                mxPlayer.putExtra("secure_uri", true);
                try {
                    ctx.startActivity(mxPlayer);
                    // Reached only when the launch succeeded; on failure the dialog stays on
                    // screen while the store page is tried.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
                    try {
                        d_2.f("market://details?id=com.mxtech.videoplayer.ad", playStoreIntent, ctx, playStoreIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app store either: nothing can be opened
                    }
                }
                break;
            case 2:
                PlayerOptionsAdapter.PlayerOptionsHolder.PlayerOptionsHolderItem optionsHolder = (PlayerOptionsAdapter.PlayerOptionsHolder.PlayerOptionsHolderItem) target;
                ArrayList<QualityOption> optionArrayList = (ArrayList<QualityOption>) value;
                MediaItem2 mediaEntry = (MediaItem2) extra;
                // Plays only the first quality's url and the first episode of the first episode
                // group. An empty list at any of these levels makes get(0) throw
                // IndexOutOfBoundsException.
                UiUtils.playEpisode(optionsHolder.val$v.this$0.context, optionArrayList.get(0).url, mediaEntry.getEpisodeGroups().get(0).getEpisodes().get(0), optionsHolder.val$v.this$0.settingsManager);
                dialog.hide();
                break;
            case 3:
                EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) target;
                String episodeLink = (String) value;
                EpisodeData data = (EpisodeData) extra;
                UiUtils.playEpisodeData(viewHolder.this$0.context, episodeLink, data,viewHolder.this$0.settingsManager);
                dialog.hide();
                break;
            default:
                // Default branch for every kind other than 0 to 3. It plays the movie with the
                // first quality's url and reaches context and settings through two enclosing
                // instances of the callback's observer.
                SourcePickerCallback qualityCallback = (SourcePickerCallback) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) value;
                MediaItem2 movieItem = (MediaItem2) extra;
                PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler observer = qualityCallback.observer;
                UiUtils.playMovie(observer.this$1.this$0.context, movieItem, observer.this$1.this$0.settingsManager, options.get(0).url);
                dialog.hide();
                break;
        }
    }
}
