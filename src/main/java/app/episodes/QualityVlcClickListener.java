/*
 * Opens the tapped quality of a title in an external player and hides the chooser dialog. The url
 * comes from qualities at the stored position, and the context comes from the callback's holder's
 * adapter.
 */
package app.episodes;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.options.PlayerOptions;
import app.support.UiUtils;
import items.SeasonItem;
import media.MediaItem2;
import quality.QualityOption;

/**
 * The VLC row of the player chooser of a quality picked for a title: the quality opens in VLC,
 * and the chooser hides.
 */
public final class QualityVlcClickListener implements View.OnClickListener {

    public final PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback callback;
    /**
     * A raw list whose elements are cast to QualityOption on click.
     */
    public final ArrayList qualities;
    public final int position;
    public final MediaItem2 media;
    public final Dialog dialog;

    public QualityVlcClickListener(PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback callback,
            ArrayList qualities, int position, MediaItem2 media, PlayerOptions options, Dialog dialog) {
        this.callback = callback;
        this.qualities = qualities;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        UiUtils.openStream(callback.holder.outer.context, ((QualityOption) qualities.get(position)).url, media,
                (SeasonItem) null);
        // hide keeps the Dialog object, unlike dismiss.
        dialog.hide();
    }
}
