package app.episodes;

import android.content.DialogInterface;
import android.content.Intent;

import com.galvevik.app.ui.player.activities.EmbedActivity;

import episodes.StreamLink;
import model.EpisodeData;
import seasons.SeasonData;

/**
 * The server list of an anime episode (LinkSourceCallback): the picked server's link opens in the
 * embed screen when it is an embed, is resolved first when it is a hosted link, else plays in the
 * in-app player.
 */
public final class SourceChoiceListener implements DialogInterface.OnClickListener {

    public final LinkSourceCallback callback;
    public final EpisodeData episode;
    public final SeasonData season;

    /** kind tells the server lists apart. */
    public SourceChoiceListener(int kind, LinkSourceCallback callback, EpisodeData episode, SeasonData season) {
        this.callback = callback;
        this.episode = episode;
        this.season = season;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamLink link = season.getEpisodes().get(0).getStreamLinks().get(which);
        EpisodeAdapter.EpisodeViewHolder holder = callback.owner;
        holder.outer.currentKey = link.getServer();
        if (Integer.valueOf(1).equals(link.getEmbed())) {
            holder.outer.context.startActivity(new Intent(holder.outer.context, EmbedActivity.class)
                    .putExtra("link", link.getLink()));
        } else if (Integer.valueOf(1).equals(link.getResolvable())) {
            b9.b_2 helper = new b9.b_2(holder.outer.context);
            helper.b = new QualityPickerCallback(holder, episode);
            helper.b(link.getLink());
        } else {
            EpisodeAdapter.EpisodeViewHolder.playEpisode(holder, episode, link.getLink());
        }
        dialog.dismiss();
    }
}
