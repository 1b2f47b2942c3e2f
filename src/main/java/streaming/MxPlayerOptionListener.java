package streaming;

import android.app.Dialog;
import android.view.View;

import app.support.UiUtils;
import episodes.StreamLink;
import media.MediaItem2;

/**
 * A row of the player chooser sheet (dialog_bottom_stream): Opens the picked stream link of a title's first episode in MX Player, then hides the sheet.
 * which is the link's place in the episode's links; kind tells the sheets apart.
 */
public final class MxPlayerOptionListener implements View.OnClickListener {

    public final CastStreamController.CastStreamHandler handler;
    public final MediaItem2 item;
    public final int which;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerOptionListener(CastStreamController.CastStreamHandler handler, MediaItem2 item, int which, Dialog dialog, int kind) {
        this.handler = handler;
        this.item = item;
        this.which = which;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        StreamLink video = item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which);
        UiUtils.playMediaStream(handler.outer.context, video.getLink(), item, handler.outer.session);
        dialog.hide();
    }
}
