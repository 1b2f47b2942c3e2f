/*
 * Handles a quality pick for an episode. The chosen row selects a QualityOption, and its URL is
 * handed to the source handler's callback to play together with the stream link at the index fixed
 * at construction.
 */
package app.handlers;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final SerieFragment.EpisodeSourceHandler owner;
    public final Episode episode;
    public final ArrayList sources;
    public final List links;
    public final int index;

    public QualityChoiceListener(SerieFragment.EpisodeSourceHandler owner, Episode episode, ArrayList sources, List links, int index) {
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
        this.links = links;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        // Example: tapping row 1 with index 3 plays sources[1].url using links[3]; either index
        // out of range throws IndexOutOfBoundsException.
        String url = ((QualityOption) sources.get(which)).url;
        StreamLink link = (StreamLink) links.get(index);
        owner.callback.playSourceFor(episode, url, link);
    }
}
