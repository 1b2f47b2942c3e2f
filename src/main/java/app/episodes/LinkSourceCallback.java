/*
 * Decides how one episode row starts playing once its season data arrives. onNext looks only at
 * the first episode of the result. With no stream links it shows the no-stream dialog. Otherwise
 * four checks are tried in order: the quality-chooser setting opens a server list, the media's
 * embed flag opens EmbedActivity with the stored link, its resolvable flag goes through the row's
 * loadStream, and anything else plays the media's own link. onSubscribe and onComplete do nothing.
 */
package app.episodes;

import android.content.Intent;

import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EmbedActivity;

import ni.Disposable;
import mi.ResultObserver;
import seasons.SeasonData;
import episodes.Episode;
import model.EpisodeData;
import episodes.StreamLink;

import app.support.DialogFactory;

import org.jetbrains.annotations.NotNull;

public final class LinkSourceCallback implements ResultObserver
{
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final EpisodeData media;
    /**
     * The URL sent to EmbedActivity under the "link" extra; the other branches use media.getLink()
     * instead.
     */
    public final String link;

    public LinkSourceCallback(final EpisodeAdapter.EpisodeViewHolder owner, final EpisodeData media, final String link) {
        this.owner = owner;
        this.media = media;
        this.link = link;
    }

    /**
     * No Disposable is kept, so this observer has no way to cancel the request it listens to.
     */
    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull final Object o) {
        final SeasonData episode = (SeasonData)o;

        // A null or empty link list on the first episode goes to the no-stream dialog in the else
        // branch below.
        if (((Episode) episode.getEpisodes().get(0)).getStreamLinks() != null && !((Episode) episode.getEpisodes().get(0)).getStreamLinks().isEmpty())
        {
            final EpisodeAdapter.EpisodeViewHolder owner = this.owner;
            // A value of 1 lets the user pick a server first; any other value skips the dialog and
            // lets the media flags decide.
            if (owner.outer.adConfigProvider.getSettings().getQualityChooserEnabled() == 1) {
                // Labels are the server names in list order, so the index the user taps matches
                // the same entry of getStreamLinks().
                final String[] array = new String[((Episode) episode.getEpisodes().get(0)).getStreamLinks().size()];
                for (int i = 0; i < ((Episode) episode.getEpisodes().get(0)).getStreamLinks().size(); ++i) {
                    array[i] = String.valueOf(((StreamLink) ((Episode) episode.getEpisodes().get(0)).getStreamLinks().get(i)).getServer());
                }
                final androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(owner.outer.context, R.style.MyAlertDialogTheme);
                builder.l(R.string.source_quality);
                builder.a.m = true;
                // SourceChoiceListener receives mode 1, this callback and the fetched season, so
                // the choice is resolved against the same link list shown in the dialog.
                builder.c(array, new SourceChoiceListener(1, this, this.media, episode));
                builder.m();
            }
            else if (this.media.getEmbed().equals("1")) {
                final Intent intent = new Intent(this.owner.outer.context, EmbedActivity.class);
                intent.putExtra("link", this.link);
                this.owner.outer.context.startActivity(intent);
            }
            else if (this.media.getResolvable() == 1) {
                // Resolvable media go through loadStream rather than playing the raw link.
                EpisodeAdapter.EpisodeViewHolder.loadStream(this.owner, this.media);
            }
            else {
                EpisodeAdapter.EpisodeViewHolder.playEpisode(this.owner, this.media, this.media.getLink());
            }
        }
        else {
            DialogFactory.showNoStreamDialog(this.owner.outer.context);
        }
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors show the no-stream dialog and nothing plays.
     */
    @Override
    public final void onError(@NotNull final Throwable t) {
        DialogFactory.showNoStreamDialog(this.owner.outer.context);
    }
}
