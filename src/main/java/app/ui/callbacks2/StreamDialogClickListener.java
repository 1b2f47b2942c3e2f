package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.support.UiUtils;
import episodes.StreamLink;
import media.MediaItem2;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;
import streaming.CastStreamController;

/**
 * The VLC row of the player chooser sheet (dialog_bottom_stream): opens the picked link of a title
 * in VLC, then hides the sheet. kind tells what host is: 2 a CastStreamHandler (the link is the
 * title's first episode's), 3 a PlayerItemClickHandler (the link is the title's own video).
 */
public final class StreamDialogClickListener implements View.OnClickListener {

    public final Object host;
    public final MediaItem2 item;
    public final int which;
    public final Dialog dialog;
    public final int kind;

    public StreamDialogClickListener(Object host, MediaItem2 item, int which, Dialog dialog, int kind) {
        this.host = host;
        this.item = item;
        this.which = which;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                CastStreamController.CastStreamHandler handler = (CastStreamController.CastStreamHandler) host;
                StreamLink video = item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which);
                UiUtils.showChoice(handler.outer.context, video.getLink(), item, video);
                break;
            }
            default: {
                PlayerItemClickHandler handler = (PlayerItemClickHandler) host;
                StreamLink video = item.getVideos().get(which);
                UiUtils.showChoice(handler.callbacks.fragment.context, video.getLink(), item, video);
                break;
            }
        }
        dialog.hide();
    }
}
