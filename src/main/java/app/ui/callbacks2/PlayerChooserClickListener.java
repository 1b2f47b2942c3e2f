/*
 * Handles a click on one entry of a stream or quality chooser dialog; one class serves ten
 * handlers, chosen by the action code. Three constructors fill the same six fields. The first
 * takes a code from the caller, the second always sets action 1 for a StreamSelectionCallback, and
 * the third takes untyped objects plus a code. Each branch casts host, items and payload to its
 * own types, reads a URL at index, passes it to a callback or a UiUtils opener, and hides the
 * dialog.
 */
package app.ui.callbacks2;

import b9.CastHelper;
import app.episodes.EpisodeAdapter;
import app.episodes.PlayerOptionsAdapter;
import app.episodes.PlayerOptionsAdapter.PlayerOptionsHolder.PlayerOptionsHolderItem;
import app.episodes.QualitySelectionCallback;
import helpers.BundleHelper;
import media.AnimeSummary;
import media.MediaItem2;
import episodes.Episode;
import model.EpisodeData;
import episodes.StreamLink;
import player.PlayerFragment.RewardDialogCallbacks;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;
import app.player.dialogs.QualityPickerCallback;
import app.player.dialogs.SourcePickerCallback;
import quality.QualityOption;
import items.SeasonItem;
import seasons.SeasonData;
import df.AppSession;
import app.support.UiUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.o_2;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.animes.AnimeSourceCallback;

import java.util.ArrayList;

public final class PlayerChooserClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Object host;
    public final Object items;
    public final int index;
    /**
     * Depends on the action: an AnimeSummary for 0 and 6, an Episode for 1, EpisodeData for 2, 3
     * and 5, a MediaItem2 for 4, 7 and 8, and a SeasonData for the default branch.
     */
    public final Object payload;
    /**
     * Codes 0 to 8 have branches; any other value runs the default, which expects a SeasonData
     * payload.
     */
    public final int action;

    /**
     * Note the argument order: position comes first and the action code second; the list is stored
     * as items and the episode data as payload.
     */
    public PlayerChooserClickListener(int position, int i,
                                      Dialog dialog, CastHelper.QualityCallback owner,
                                      EpisodeData data, ArrayList list) {
        this.action = i;
        this.host = owner;
        this.payload = data;
        this.items = list;
        this.index = position;
        this.dialog = dialog;
    }

    /**
     * Always builds an action 1 listener, so the stream-selection branch needs no code from the
     * caller.
     */
    public PlayerChooserClickListener(StreamSelectionCallback callback, Episode ep,
                                      int position, ArrayList list, Dialog dialog) {
        this.action = 1;
        this.host = callback;
        this.payload = ep;
        this.index = position;
        this.items = list;
        this.dialog = dialog;
    }

    /**
     * Takes untyped arguments, so the caller must pair each action code with the types that branch
     * casts to. For example, action 6 needs a PlayerItemClickHandler host, MediaItem2 items and an
     * AnimeSummary payload.
     */
    public PlayerChooserClickListener(Object activity, Object adapterRef,
                                      int position, Object itemData, Dialog dialog, int i) {
        this.action = i;
        this.host = activity;
        this.items = adapterRef;
        this.index = position;
        this.payload = itemData;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The action selects which of the click handlers sharing this class runs.
        switch (this.action) {
            case 0: {
                AnimeSourceCallback callback = (AnimeSourceCallback) this.host;
                ArrayList list = (ArrayList) this.items;
                AnimeSummary summary = (AnimeSummary) this.payload;
                callback.getClass();
                Intent i = new Intent("android.intent.action.VIEW");
                i.setDataAndType(Uri.parse(((QualityOption) list.get(this.index)).url), "video/*");
                // This works like the external-player branch of the sibling listener but targets a
                // different package and adds the User-Agent through BundleHelper, where that
                // branch adds Referer there and puts User-Agent in itself.
                i.setPackage("org.videolan.vlc");
                i.putExtra("title", summary.getTitle());
                Bundle bundle = o_2.d(i, "poster", summary.getPoster());
                AnimeDetailsActivity activity = callback.host.activity;
                BundleHelper.putHeader(activity.settingsManager, bundle, "User-Agent");
                i.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                i.putExtra("headers", bundle);
                i.putExtra("secure_uri", true);

                try {
                    activity.startActivity(i);
                    // The dialog is hidden only after the activity starts; when the player is
                    // missing, it stays open while the store listing is tried.
                    this.dialog.hide();
                } catch (ActivityNotFoundException e) {
                    i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        activity.startActivity(i);
                    } catch (ActivityNotFoundException ignored) {
                        // No app store either: nothing can be opened
                    }
                }
                break;
            }

            case 1: {
                StreamSelectionCallback streamCb = (StreamSelectionCallback) this.host;
                Episode ep = (Episode) this.payload;
                ArrayList options = (ArrayList) this.items;
                streamCb.getClass();
                // The index picks the episode's stream link, but the URL is always taken from the
                // first quality option, so options must hold at least one entry.
                String url = ((QualityOption) options.get(0)).url;
                StreamLink chosen = (StreamLink) ep.getLinks().get(this.index);
                streamCb.listener.onStreamSelected(this.index, ep, chosen, url);
                this.dialog.hide();
                break;
            }

            case 2: {
                // Action 2 takes the context and ad config provider from the episode view holder's
                // adapter and opens the EpisodeData at the quality URL found at index.
                app.episodes.QualityPickerCallback cast = (app.episodes.QualityPickerCallback) this.host;
                ArrayList links = (ArrayList) this.items;
                EpisodeData data = (EpisodeData) this.payload;
                EpisodeAdapter.EpisodeViewHolder holder = cast.holder;
                Context ctx = holder.outer.context;
                String quality = ((QualityOption) links.get(this.index)).url;
                UiUtils.openEpisodeDataLink(ctx, quality, data, holder.outer.adConfigProvider);
                this.dialog.hide();
                break;
            }

            case 3: {
                QualitySelectionCallback qsc = (QualitySelectionCallback) this.host;
                EpisodeData data = (EpisodeData) this.payload;
                ArrayList array = (ArrayList) this.items;
                qsc.getClass();
                String option = ((QualityOption) array.get(this.index)).url;
                // Actions 3 and 5 report back instead of opening anything. Both pass a fixed first
                // argument of 0, the data and the option URL at index, to onQualitySelected and
                // onSourceSelected respectively.
                qsc.owner.onQualitySelected(0, data, option);
                this.dialog.hide();
                break;
            }

            case 4: {
                PlayerOptionsHolderItem poh = (PlayerOptionsHolderItem) this.host;
                ArrayList qualities = (ArrayList) this.items;
                MediaItem2 mediaItem = (MediaItem2) this.payload;
                PlayerOptionsAdapter.PlayerOptionsHolder subscriber = poh.subscriber;
                Context ctx = subscriber.outer.context;
                String quality = ((QualityOption) qualities.get(this.index)).url;
                // Action 4 always opens the first episode of the item's first season, so the
                // MediaItem2 needs at least one season with one episode; the index only picks the
                // quality.
                SeasonItem season = (SeasonItem) mediaItem.getSeasons().get(0);
                Episode episode = (Episode) season.getEpisodes().get(0);
                UiUtils.openEpisodeLink(ctx, quality, episode, subscriber.outer.session);
                this.dialog.hide();
                break;
            }

            case 5: {
                app.episodes.QualityPickerCallback srch = (app.episodes.QualityPickerCallback) this.host;
                EpisodeData data = (EpisodeData) this.payload;
                ArrayList sources = (ArrayList) this.items;
                srch.getClass();
                String selected = ((QualityOption) sources.get(this.index)).url;
                srch.owner.onSourceSelected(0, data, selected);
                this.dialog.hide();
                break;
            }

            case 6: {
                PlayerItemClickHandler observer = (PlayerItemClickHandler) this.host;
                MediaItem2 mediaItem = (MediaItem2) this.items;
                AnimeSummary summary = (AnimeSummary) this.payload;
                observer.getClass();
                String name = ((StreamLink) mediaItem.getVideos().get(this.index)).getLink();
                // Action 6 reads the link of the video at index and hands it, with the summary and
                // index, to the static openSelectedVideo on the handler's outer object.
                RewardDialogCallbacks.openSelectedVideo(observer.outer, mediaItem, this.index, summary, name);
                this.dialog.hide();
                break;
            }

            case 7: {
                QualityPickerCallback qpc = (QualityPickerCallback) this.host;
                ArrayList options = (ArrayList) this.items;
                MediaItem2 mediaItem = (MediaItem2) this.payload;
                PlayerItemClickHandler holder = qpc.holder;
                // Actions 7, 8 and the default branch reach context and session through two outer
                // hops from the handler. Action 7 opens the MediaItem2 as a stream at the chosen
                // URL.
                Context ctx = holder.outer.outer.context;
                String chosen = ((QualityOption) options.get(this.index)).url;
                UiUtils.openMediaStream(ctx, mediaItem, holder.outer.outer.session, chosen);
                this.dialog.hide();
                break;
            }

            case 8: {
                SourcePickerCallback spc = (SourcePickerCallback) this.host;
                ArrayList sources = (ArrayList) this.items;
                MediaItem2 mediaItem = (MediaItem2) this.payload;
                PlayerItemClickHandler holder = spc.holder;
                Context ctx = holder.outer.outer.context;
                String chosen = ((QualityOption) sources.get(this.index)).url;
                AppSession session = holder.outer.outer.session;
                StreamLink selected = (StreamLink) mediaItem.getVideos().get(0);
                // Action 8 opens the chosen source URL as a media link rather than a stream.
                UiUtils.openMediaLink(ctx, chosen, mediaItem, session);
                this.dialog.hide();
                break;
            }

            default: {
                QualityPickerCallback follow = (QualityPickerCallback) this.host;
                ArrayList authors = (ArrayList) this.items;
                SeasonData season = (SeasonData) this.payload;
                PlayerItemClickHandler receiver = follow.holder;
                Context ctx = receiver.outer.outer.context;
                String acc = ((QualityOption) authors.get(this.index)).url;
                // As in action 4, only the first episode is opened, here from the season payload,
                // at the URL picked by index.
                UiUtils.openEpisodeStream(ctx, acc, (Episode) season.getEpisodes().get(0), receiver.outer.outer.session);
                this.dialog.hide();
                break;
            }
        }
    }
}
