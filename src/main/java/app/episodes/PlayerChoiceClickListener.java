package app.episodes;

import android.app.Dialog;
import android.view.View;

import app.home.clicks.DialogClickListener;
import model.EpisodeData;

/**
 * The VLC (kind 0) and MX Player (kind 1) rows of an episode row's player chooser: the row action
 * of that player (DialogClickListener kind 1, pyplcheckout utils b_2 kind 1) opens the episode's
 * link there and hides the chooser.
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
        if (kind == 0) {
            new DialogClickListener(1, holder, episode, dialog).onClick(view);
        } else {
            new com.paypal.pyplcheckout.ui.utils.b_2(holder, episode, dialog, 1).onClick(view);
        }
    }
}
