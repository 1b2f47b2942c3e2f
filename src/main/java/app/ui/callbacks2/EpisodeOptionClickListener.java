/*
 * Click handler for one quality entry. It looks up the chosen quality's url, plays it through the
 * callback's row holder together with the episode's stream link at position, and then hides the
 * dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;

import java.util.ArrayList;

public final class EpisodeOptionClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Episode episode;
    public final ArrayList qualities;
    public final int qualityIndex;
    public final StreamSelectionCallback callback;
    public final int position;

    public EpisodeOptionClickListener(StreamSelectionCallback streamSelectionCallback, Episode episode, int i, ArrayList arrayList, int i2, Dialog dialog) {
        this.callback = streamSelectionCallback;
        this.episode = episode;
        this.position = i;
        this.qualities = arrayList;
        this.qualityIndex = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSelectionCallback streamSelectionCallback = this.callback;
        // getClass() only forces a NullPointerException here if callback is null, before any other
        // work.
        streamSelectionCallback.getClass();
        // qualityIndex picks the url, while position picks the stream link and is also passed to
        // playStream. An index beyond qualities throws from ArrayList.get, and the dialog stays
        // open.
        String str = ((QualityOption) this.qualities.get(this.qualityIndex)).url;
        Episode episode = this.episode;
        streamSelectionCallback.holder.playStream(this.position, episode, (StreamLink) episode.getStreamLinks().get(this.position), str);
        this.dialog.hide();
    }
}
