package app.ui.callbacks2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.support.UiUtils;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.animes.AnimeFallbackCallback;
import com.galvevik.app.ui.seriedetails.SerieAdsFallbackCallback;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import app.player.dialogs.QualityPickerCallback;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;
import seasons.SeasonData;

import episodes.Episode;

import java.util.ArrayList;

import media.AnimeSummary;

import quality.QualityOption;

/**
 * An external player button of an anime player chooser; kind picks the chooser. 0: the row's
 * holder, the episode and the index of its link (Web Video Caster). 1 and 2: the
 * AnimeFallbackCallback of a resolved link, its qualities, the picked one and the history entry
 * played (MX Player for 1, VLC for 2). 15 and 17 (Web Video Caster, the season's first episode): the
 * SerieAdsFallbackCallback or the quality callback of a season's link, its qualities and the pick.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object items;
    public final int position;
    public final Object extra;
    public final Dialog dialog;

    public WebCastClickListener(Object owner, Object items, int position, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }

    /** Kind 15: the series' resolved link, its season, its qualities and the picked one. */
    public WebCastClickListener(Object owner, Object extra, ArrayList items, int position, Dialog dialog, int kind) {
        this(owner, items, position, extra, dialog, kind);
    }

    public WebCastClickListener(EpisodesAdapter.AdDialogHolder holder, Episode episode, int position, Dialog dialog,
            int kind) {
        this(holder, episode, position, null, dialog, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                EpisodesAdapter.AdDialogHolder holder = (EpisodesAdapter.AdDialogHolder) owner;
                Episode episode = (Episode) items;
                UiUtils.playEpisodeStream(holder.adapter.context, episode.getVideos().get(position).getLink(), episode,
                        holder.adapter.session);
                dialog.hide();
                return;
            }
            case 15: {
                SerieDetailsActivity activity = ((SerieAdsFallbackCallback) owner).serieLoadObserver.activity;
                UiUtils.playEpisodeStream(activity, ((ArrayList<QualityOption>) items).get(position).url,
                        ((SeasonData) extra).getEpisodes().get(0), activity.settingsManager);
                dialog.hide();
                return;
            }
            case 17: {
                PlayerItemClickHandler observer = ((QualityPickerCallback) owner).observer;
                UiUtils.playEpisodeStream(observer.this$1.this$0.context, ((ArrayList<QualityOption>) items).get(position).url,
                        ((SeasonData) extra).getEpisodes().get(0), observer.this$1.this$0.settingsManager);
                dialog.hide();
                return;
            }
            default: {
                AnimeFallbackCallback callback = (AnimeFallbackCallback) owner;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) items;
                AnimeSummary summary = (AnimeSummary) extra;
                AnimeDetailsActivity activity = callback.host.activity;
                String player = kind == 2 ? "org.videolan.vlc" : "com.mxtech.videoplayer.ad";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(qualities.get(position).url), "video/*");
                intent.setPackage(player);
                intent.putExtra("title", summary.getTitle());
                intent.putExtra("poster", summary.getPoster());
                Bundle headers = new Bundle();
                headers.putString("User-Agent", activity.userSession.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    dialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    // The player is missing: its store page opens instead.
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + player)));
                    } catch (ActivityNotFoundException ignored) {
                        // No app handles the store page either.
                    }
                }
            }
        }
    }
}
