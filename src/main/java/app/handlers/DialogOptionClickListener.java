/*
 * Handles one option of a stream-choice dialog: it looks up the chosen stream link of an episode,
 * passes it to the owner's openSource and then closes the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import episodes.Episode;
import episodes.StreamLink;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final SerieFragment.SerieActionHandler owner;
    public final Episode series;
    public final Dialog dialog;
    public final int position;
    public final int sourceIndex;

    /**
     * The argument order differs from the field order: EpisodeSourceClickListener passes its own
     * position as sourceIndex and the picked link index as position.
     */
    public DialogOptionClickListener(int sourceIndex, int position, Dialog dialog, Episode series, SerieFragment.SerieActionHandler owner) {
        this.owner = owner;
        this.series = series;
        this.sourceIndex = sourceIndex;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // position must be a valid index into getStreamLinks(); the list is read once for the link
        // string and again for the StreamLink.
        List<StreamLink> links = this.series.getStreamLinks();
        String link = links.get(this.position).getLink();
        StreamLink stream = this.series.getStreamLinks().get(this.position);
        this.owner.openSource(this.sourceIndex, this.series, stream, link);
        this.dialog.dismiss();
    }
}
