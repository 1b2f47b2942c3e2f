package app.episodes;

import android.app.Dialog;
import android.view.View;

import app.support.UiUtils;
import model.EpisodeData;

/**
 * The VLC (kind 0) and MX Player (kind 1) rows of an episode row's player chooser: the episode's
 * link opens in that app, and the chooser hides.
 */
public final class PlayerChoiceClickListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeData episode;
    public final Dialog dialog;
    public final int kind;

    public PlayerChoiceClickListener(EpisodeAdapter.EpisodeViewHolder holder, EpisodeData episode, Dialog dialog, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter adapter = holder.outer;
        if (kind == 0) {
            UiUtils.openEpisodeDataLink(adapter.context, episode.getLink(), episode, adapter.appSession);
        } else {
            UiUtils.openEpisodeInPlayer(adapter.context, episode.getLink(), episode, adapter.appSession);
        }
        dialog.hide();
    }
}
