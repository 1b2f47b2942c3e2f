/*
 * Click handler for a button in a link dialog on the player options row: it takes the link at the
 * stored position from the first episode of the item's first season and sends it, with that
 * episode and the row's settings, to the downloader in mode 0 or the player otherwise.
 */
package app.episodes;

import android.app.Dialog;
import android.view.View;

import media.MediaItem2;
import app.support.UiUtils;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayerOptionsAdapter.PlayerOptionsHolder holder;
    public final MediaItem2 item;
    public final int position;
    public final Dialog dialog;

    public StreamOptionClickListener(PlayerOptionsAdapter.PlayerOptionsHolder holder, MediaItem2 mediaItem, int i, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = mediaItem;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                UiUtils.sendToDownloader(holder.owner.context, this.item.getSeasonData().get(0).getEpisodes().get(0).getStreamLinks().get(this.position).getLink(), this.item.getSeasonData().get(0).getEpisodes().get(0), holder.owner.prefsProvider);
                // Hidden rather than dismissed, so the dialog object stays attached and can be
                // shown again.
                this.dialog.hide();
                return;
            default:
                UiUtils.sendToPlayer(holder.owner.context, this.item.getSeasonData().get(0).getEpisodes().get(0).getStreamLinks().get(this.position).getLink(), this.item.getSeasonData().get(0).getEpisodes().get(0), holder.owner.prefsProvider);
                this.dialog.hide();
        }
    }
}
