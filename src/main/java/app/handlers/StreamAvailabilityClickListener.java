/*
 * Plays an episode on tap when its stream flag is exactly 1, passing the episode and its adapter
 * position to the holder's playEpisode. Any other value shows a short localized toast instead.
 * Unlike case 0 of PlayOrDismissClickListener, no dialog is involved.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import episodes.Episode;

import com.galvevik.app.R;

public final class StreamAvailabilityClickListener implements View.OnClickListener {
    public final SerieFragment.SerieActionHandler holder;
    public final Episode pair;
    public final int position;

    public StreamAvailabilityClickListener(SerieFragment.SerieActionHandler holder, Episode pair, int position) {
        this.holder = holder;
        this.pair = pair;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        SerieFragment.SerieActionHandler viewHolder = this.holder;
        Episode episode = this.pair;
        int episodePosition = this.position;
        if (episode.getEnableStream() != 1) {
            Context context = viewHolder.adapter.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        } else {
            viewHolder.playEpisode(episode, episodePosition);
        }
    }
}
