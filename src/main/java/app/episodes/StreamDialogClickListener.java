package app.episodes;

import android.app.Dialog;
import android.view.View;

import app.support.UiUtils;
import media.MediaItem2;

/**
 * The Web Video Caster row of the player chooser of a movie's video (StreamChoiceClickListener):
 * the video at which opens in Web Video Caster, and the chooser hides.
 */
public final class StreamDialogClickListener implements View.OnClickListener {

    public final PlayerOptionsAdapter.PlayerOptionsHolder holder;
    public final MediaItem2 media;
    public final int which;
    public final Dialog dialog;

    /** kind tells the choosers apart. */
    public StreamDialogClickListener(PlayerOptionsAdapter.PlayerOptionsHolder holder, MediaItem2 media, int which, Dialog dialog, int kind) {
        this.holder = holder;
        this.media = media;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PlayerOptionsAdapter adapter = holder.outer;
        UiUtils.openMediaStream(adapter.context, media, adapter.settingsManager, media.getVideos().get(which).getLink());
        dialog.hide();
    }
}
