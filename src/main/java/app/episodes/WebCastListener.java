package app.episodes;

import android.app.Dialog;
import android.view.View;

import app.handlers.SerieFragment;
import app.support.UiUtils;

import episodes.Episode;

/**
 * A row of a player chooser; kind picks the action, and owner and item are cast by it. Kind 4 is
 * the Web Video Caster row of an episode row of the series screen: the episode's link at index
 * opens in Web Video Caster.
 */
public final class WebCastListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public WebCastListener(Object owner, Object item, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                SerieFragment.SerieActionHandler holder = (SerieFragment.SerieActionHandler) owner;
                Episode episode = (Episode) item;
                UiUtils.playEpisodeStream(holder.fragment.context, episode.getStreamLinks().get(index).getLink(),
                        episode, holder.fragment.settingsManager);
                dialog.dismiss();
                return;
            }
            default:
                return;
        }
    }
}
