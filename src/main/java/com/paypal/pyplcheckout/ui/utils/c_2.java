/*
 * Routes a click to one of ten actions, chosen by the kind fixed at construction, casting the
 * untyped items, group and dialog fields to each branch's roles. In most branches position picks a
 * quality option from a list, whose URL starts playback or casting through UiUtils or a handler,
 * and then the dialog is hidden. Three constructors fill the same fields: one fixes kind 0 for a
 * set of three radio buttons, and the other two differ only in whether position or group comes
 * first. A position out of range for the indexed list throws IndexOutOfBoundsException at click
 * time.
 */
package com.paypal.pyplcheckout.ui.utils;

import app.episodes.PlayerOptionsAdapter;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import b9.CastHelper;

import quality.QualityOption;

import episodes.Episode;
import episodes.StreamLink;

import df.AppSession;

import streaming.CastStreamController;

import app.handlers.SerieFragment;

import java.util.ArrayList;

import items.SeasonItem;


import app.player.dialogs.QualityPickerCallback;
import player.PlayerFragment;

import app.support.UiUtils;

import media.AnimeSummary;
import media.MediaItem2;

import seasons.SeasonData;

import app.ui.callbacks2.EpisodesAdapter;
import app.ui.callbacks2.StreamSelectionCallback;

public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object items;
    /**
     * Index used in onClick; most branches apply it to the quality option list, while kinds 7 and
     * 8 apply it to stream or video lists.
     */
    public final int position;
    public final Object group;
    /**
     * Typed as KeyEvent.Callback so it can hold a Dialog for most kinds or a RadioButton for kind
     * 0.
     */
    public final KeyEvent.Callback dialog;

    /**
     * Argument order is host, items, position, group, dialog, then kind.
     */
    public c_2(CastHelper.Listener host, ArrayList items, int position, Object group, Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.items = items;
        this.position = position;
        this.group = group;
        this.dialog = dialog;
    }

    /**
     * Always kind 0; the three radio buttons fill items, group and dialog, and the final int is
     * the position, not a kind.
     */
    public c_2(DialogMaker host, RadioButton items, RadioButton group, RadioButton dialog, int position) {
        this.kind = 0;
        this.host = host;
        this.items = items;
        this.group = group;
        this.dialog = dialog;
        this.position = position;
    }

    /**
     * Same fields as the first constructor, but group comes before position here.
     */
    public c_2(Object host, Object items, Object group, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.items = items;
        this.group = group;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int position0 = this.position;
        int kind0 = this.kind;
        KeyEvent.Callback dialogRef = this.dialog;
        Object groupRef = this.group;
        Object itemsRef = this.items;
        Object hostRef = this.host;
        // The kind chosen at construction decides which handler runs.
        switch (kind0) {
            case 0:
                // Kind 0 passes the three radio buttons, the position and the clicked view to a
                // static helper on the DialogMaker.
                DialogMaker.n(
                        (DialogMaker) hostRef,
                        (RadioButton) itemsRef,
                        (RadioButton) groupRef,
                        (RadioButton) dialogRef,
                        position0,
                        view);
                return;
            case 1:
                {
                    StreamSelectionCallback callback = (StreamSelectionCallback) hostRef;
                    ArrayList list = (ArrayList) itemsRef;
                    Episode episode = (Episode) groupRef;
                    Dialog dialog = (Dialog) dialogRef;

                    EpisodesAdapter.AdDialogHolder holder = callback.holder;
                    // Plays the given episode with the quality option at position.
                    UiUtils.playEpisodeStream(
                            holder.outer.context,
                            ((QualityOption) list.get(position0)).url,
                            episode,
                            holder.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback handler =
                            (PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback) hostRef;
                    ArrayList list = (ArrayList) itemsRef;
                    MediaItem2 media = (MediaItem2) groupRef;
                    Dialog dialog = (Dialog) dialogRef;

                    PlayerOptionsAdapter.PlayerOptionsHolder outer = handler.holder;
                    // The quality option at position is used, with the first episode of the
                    // media's first season.
                    UiUtils.playEpisodeStream(
                            outer.outer.context,
                            ((QualityOption) list.get(position0)).url,
                            (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0),
                            outer.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    CastStreamController.CastStreamHandler.CastStreamCallback handler =
                            (CastStreamController.CastStreamHandler.CastStreamCallback) hostRef;
                    ArrayList list = (ArrayList) itemsRef;
                    MediaItem2 media = (MediaItem2) groupRef;
                    Dialog dialog = (Dialog) dialogRef;

                    CastStreamController.CastStreamHandler holder = handler.handler;
                    // Same inputs as kind 2, but calls loadEpisodeStream through the cast stream
                    // handler.
                    UiUtils.loadEpisodeStream(
                            holder.outer.context,
                            ((QualityOption) list.get(position0)).url,
                            (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0),
                            holder.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    CastStreamController.CastStreamHandler.CastHandler handler =
                            (CastStreamController.CastStreamHandler.CastHandler) hostRef;
                    // Unlike the neighbouring kinds, the media sits in items and the quality list
                    // in group.
                    MediaItem2 media = (MediaItem2) itemsRef;
                    ArrayList list = (ArrayList) groupRef;
                    Dialog dialog = (Dialog) dialogRef;

                    String quality = ((QualityOption) list.get(position0)).url;
                    String stream = media.getLink();

                    CastStreamController.CastStreamHandler controller = handler.outer;
                    // castStream receives the media, the chosen quality URL and the media's own
                    // link, in that order.
                    controller.castStream(media, quality, stream);
                    dialog.hide();
                    return;
                }
            case 5:
                {
                    CastStreamController.CastStreamHandler.OpenStreamHandler handler =
                            (CastStreamController.CastStreamHandler.OpenStreamHandler) hostRef;
                    ArrayList list = (ArrayList) itemsRef;
                    MediaItem2 media = (MediaItem2) groupRef;
                    Dialog dialog = (Dialog) dialogRef;

                    CastStreamController.CastStreamHandler holder = handler.outer;
                    // Opens the first episode of the media's first season with the quality option
                    // at position.
                    UiUtils.openEpisodeStream(
                            holder.outer.context,
                            ((QualityOption) list.get(position0)).url,
                            (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0),
                            holder.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 6:
                {
                    SerieFragment.SerieActionHandler.ItemHandler holder = (SerieFragment.SerieActionHandler.ItemHandler) hostRef;
                    ArrayList list = (ArrayList) itemsRef;
                    Episode episode = (Episode) groupRef;
                    Dialog dialog = (Dialog) dialogRef;

                    SerieFragment.SerieActionHandler item = holder.outer;
                    // Opens the given episode directly with the quality option at position.
                    UiUtils.openEpisodeStream(
                            item.outer.context,
                            ((QualityOption) list.get(position0)).url,
                            episode,
                            item.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 7:
                {
                    QualityPickerCallback holder = (QualityPickerCallback) hostRef;
                    ArrayList list = (ArrayList) itemsRef;
                    MediaItem2 media = (MediaItem2) groupRef;
                    Dialog dialog = (Dialog) dialogRef;

                    PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler clickHandler = holder.holder;

                    Context context = clickHandler.outer.outer.context;
                    // The URL comes from the first quality option, not from position; position
                    // instead indexes the media's video list below, so it must be in range there
                    // too.
                    String label = ((QualityOption) list.get(0)).url;
                    AppSession session = clickHandler.outer.outer.settingsManager;
                    StreamLink item = (StreamLink) media.getVideos().get(position0);

                    UiUtils.playMediaStream(context, label, media, session);
                    dialog.hide();
                    return;
                }
            case 8:
                {
                    PlayerFragment.RewardDialogCallbacks.Selection handler =
                            (PlayerFragment.RewardDialogCallbacks.Selection) hostRef;
                    // Here the season sits in items and the anime summary in group.
                    SeasonData season = (SeasonData) itemsRef;
                    AnimeSummary media = (AnimeSummary) groupRef;
                    Dialog dialog = (Dialog) dialogRef;

                    // The link comes from the first episode's streams at position, so position
                    // must also be valid for that stream list.
                    String name = ((StreamLink) ((Episode) season.getEpisodes().get(0)).getStreams().get(position0)).getLink();

                    // startPlayback receives both the position and its link.
                    PlayerFragment.RewardDialogCallbacks.startPlayback(handler.outer, season, media, position0, name);
                    dialog.hide();
                    return;
                }
            default:
                {
                    PlayerFragment.RewardDialogCallbacks.Selection holder = (PlayerFragment.RewardDialogCallbacks.Selection) hostRef;
                    ArrayList list = (ArrayList) itemsRef;
                    SeasonData season = (SeasonData) groupRef;
                    Dialog dialog = (Dialog) dialogRef;

                    PlayerFragment.RewardDialogCallbacks.Selection seasonHandler = holder;
                    // Runs for any kind outside 0 to 8, playing the season's first episode with
                    // the quality option at position.
                    UiUtils.playEpisodeStream(
                            seasonHandler.outer.outer.context,
                            ((QualityOption) list.get(position0)).url,
                            (Episode) season.getEpisodes().get(0),
                            seasonHandler.outer.outer.settingsManager);
                    dialog.hide();
                    return;
                }
        }
    }
}
