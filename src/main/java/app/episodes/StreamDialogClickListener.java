package app.episodes;

import android.app.Dialog;
import android.view.View;

import com.galvevik.app.R;

import app.support.UiUtils;
import episodes.StreamLink;
import media.MediaItem2;

/**
 * A row of the player chooser of a movie's video (StreamChoiceClickListener): the video at which
 * opens in the app of the row clicked (VLC, MX Player or Web Video Caster), or in the in-app
 * player, and the chooser hides.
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
        StreamLink video = media.getVideos().get(which);
        int row = view.getId();
        if (row == R.id.vlc) {
            UiUtils.showChoice(adapter.context, video.getLink(), media, video);
        } else if (row == R.id.mxPlayer) {
            UiUtils.playMediaStream(adapter.context, video.getLink(), media, adapter.settingsManager);
        } else if (row == R.id.webCast) {
            UiUtils.openMediaStream(adapter.context, media, adapter.settingsManager, video.getLink());
        } else {
            holder.playVideo(which, media, video.getLink());
        }
        dialog.hide();
    }
}
