package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.player.dialogs.SourcePickerCallback;
import app.support.UiUtils;
import media.MediaItem2;

import episodes.Episode;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The MX Player button of the player choosers of an episode row; kind picks the chooser. 0: the
 * row's holder, the episode and the index of its link. 2: the StreamSelectionCallback of a
 * resolved link, its qualities and the episode (the first quality plays). 6: the player's
 * SourcePickerCallback, its qualities, the picked one and the title (VLC).
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object items;
    public final Object extra;
    public final Dialog dialog;
    /** The picked quality (kind 6). */
    public final int position;

    public MxPlayerClickListener(Object owner, Object items, Object extra, Dialog dialog, int kind) {
        this(owner, items, 0, extra, dialog, kind);
    }

    /** Kind 6: the player's SourcePickerCallback, its qualities, the picked one and the title. */
    public MxPlayerClickListener(Object owner, Object items, int position, Object extra, Dialog dialog, int kind) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                EpisodesAdapter.AdDialogHolder holder = (EpisodesAdapter.AdDialogHolder) owner;
                Episode episode = (Episode) items;
                int index = (Integer) extra;
                UiUtils.openEpisodeStream(holder.adapter.context, episode.getVideos().get(index).getLink(), episode,
                        holder.adapter.session);
                dialog.hide();
                return;
            }
            case 6: {
                SourcePickerCallback picker = (SourcePickerCallback) owner;
                MediaItem2 media = (MediaItem2) extra;
                UiUtils.showChoice(picker.holder.callbacks.fragment.context,
                        ((ArrayList<QualityOption>) items).get(position).url, media, media.getVideos().get(0));
                dialog.hide();
                return;
            }
            default: {
                StreamSelectionCallback callback = (StreamSelectionCallback) owner;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) items;
                Episode episode = (Episode) extra;
                UiUtils.openEpisodeStream(callback.holder.adapter.context, qualities.get(0).url, episode,
                        callback.holder.adapter.session);
                dialog.hide();
            }
        }
    }
}
