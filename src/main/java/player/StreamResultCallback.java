/*
 * Receives the result of resolving one hosted link of an episode. On success it hands the first
 * quality's URL to the StreamSelector callback; on failure it only shows a message.
 */
package player;

import android.content.Context;

import java.util.ArrayList;

import app.support.UiUtils;
import b9.CastHelper;
import episodes.Episode;
import quality.QualityOption;

/** The qualities a picked hosted link of an episode resolved to: the first one plays. */
public class StreamResultCallback implements CastHelper.QualityCallback {

    public final StreamSelector.Callback callback;
    public final Context context;
    public final Episode episode;
    public final int position;
    public final int which;

    public StreamResultCallback(StreamSelector.Callback callback, Context context, Episode episode, int position,
            int which) {
        this.callback = callback;
        this.context = context;
        this.episode = episode;
        this.position = position;
        this.which = which;
    }

    @Override
    public void a(ArrayList<QualityOption> qualities, boolean multiple) {
        // which indexes the episode's links, and qualities must hold at least one entry, or get
        // throws. With which 1, the second link is passed; multiple is not read.
        callback.playLink(position, episode, episode.getLinks().get(which), qualities.get(0).url);
    }

    @Override
    public void onError() {
        // The callback is not called, so nothing plays after a failed resolve.
        UiUtils.showMessage(context, "Error");
    }
}
