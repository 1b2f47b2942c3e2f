/*
 * Click handler for an episode dialog whose behaviour is chosen by type. Type 0 plays the episode
 * through the holder when streaming is enabled and dismisses the dialog; otherwise it shows a
 * toast and leaves the dialog open. Any other type selects the episode's first video link and
 * hides the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import episodes.Episode;
import episodes.StreamLink;

public final class PlayOrDismissClickListener implements View.OnClickListener {
    public final int type;
    public final SerieFragment.SerieActionHandler holder;
    public final Episode stream;
    public final int position;
    public final Dialog dialog;

    public PlayOrDismissClickListener(int position, int type, Dialog dialog, Episode stream, SerieFragment.SerieActionHandler holder) {
        this.type = type;
        this.holder = holder;
        this.stream = stream;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        int q = type;
        Dialog dg = dialog;
        int pos = position;
        Episode stream = this.stream;
        SerieFragment.SerieActionHandler finalHolder = holder;
        switch (q) {
            case 0:
                // Only a value of exactly 1 counts as enabled.
                if (stream.getEnableStream() != 1) {
                    Context ctx = finalHolder.adapter.context;
                    Toast.makeText(ctx, "Stream is currently not available for this Media", Toast.LENGTH_SHORT).show();
                } else {
                    finalHolder.playEpisode(stream, pos);
                    dg.dismiss();
                }
                break;

            default:
                // Uses the first stream of the episode
                String link = ((StreamLink) stream.getVideos().get(0)).getLink();
                finalHolder.selectStream(pos, stream, (StreamLink) stream.getVideos().get(0), link);
                // hide() keeps the dialog for later reuse, unlike the dismiss() in case 0.
                dg.hide();
                break;
        }
    }
}
