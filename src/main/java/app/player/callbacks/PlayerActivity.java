package app.player.callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.viewmodels.PlayerViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import app.player.adapters.MediaItemsAdapter;
import app.player.controller.PlayerController;
import app.support.DialogFactory;
import databinding.PlayerActivityBinding;
import df.AdapterConfig;
import df.AppSession;
import episodes.Episode;
import episodes.StreamLink;
import items.SeasonItem;
import media.MediaItem2;
import playback.PlaybackRecord;
import seasons.SeasonData;

/**
 * Base of the in-app player: its layout, its state (what plays, shown by the controls), the
 * ExoPlayer that plays it, the stores it is injected with, and the playback calls the player's
 * listeners make under their several names. The player itself (EasyPlexMainPlayer) builds and
 * releases the ExoPlayer and starts each record.
 */
public abstract class PlayerActivity extends AppCompatActivity implements Injectable {

    /** Read by the player's listeners only to load the class; the value is not used. */
    public static int REQUEST_CODE;

    /** The player's layout. */
    public PlayerActivityBinding binding;

    /** The settings manager, read as session, settingsManager and appSession. */
    public AppSession session;
    public AppSession settingsManager;
    public AppSession appSession;

    /** The signed-in user's store, read as streamType, adMode and authManager. */
    public AdapterConfig streamType;
    public AdapterConfig adMode;
    public AdapterConfig authManager;

    public ViewModelProvider.Factory viewModelFactory;
    public PlayerViewModel playerViewModel;

    /** The ExoPlayer, once built. */
    public ExoPlayer player;

    /** Whether an ad break of the stream is playing. */
    public boolean adsInProgress;

    /** The titles of the genre picked in the sources panel. */
    public MediaItemsAdapter listAdapter;

    /** The list of the sources panel's seasons (or a channel's streams). */
    public RecyclerView.Adapter seasonsAdapter;

    /** What plays, as the controls show it. */
    public final PlayerController state = new PlayerController();

    /** The view the video plays in. */
    public abstract PlayerView getPlayerView();

    /** Builds the ExoPlayer. */
    public abstract void initializePlayer();

    /** Lets the ExoPlayer go. */
    public abstract void releasePlayer();

    /** Plays record. */
    public abstract void onPlaybackStart(PlaybackRecord record);

    /** Plays the episode at position of a season. */
    public abstract void onEpisodeClick(SeasonData episode, int position);

    /** Plays the first episode of the season at position. */
    public abstract void onSeasonClick(SeasonData season, int position);

    /** Loads a title picked in the player and plays it. */
    public abstract void loadMedia(MediaItem2 mediaItem);

    /**
     * Plays a title now: a movie's or channel's first video (or its link), a series' or anime's
     * first episode. A premium-only title shows the premium dialog instead, unless the user is
     * subscribed. The up-next panel, if it shows, is dropped.
     */
    public static void startPlayback(EasyPlexMainPlayer player, MediaItem2 media) {
        player.onSourceChanged();
        if (media.getPremium() != null && media.getPremium() == 1
                && android.support.v4.media.a_2.c(player.streamType) != 1) {
            player.binding.loadingIndicator.setVisibility(View.GONE);
            DialogFactory.showPremiumDialog(player);
            return;
        }
        String link = media.getLink();
        String server = null;
        Episode episode = null;
        if (media.getVideos() != null && !media.getVideos().isEmpty()) {
            StreamLink video = media.getVideos().get(0);
            link = video.getLink();
            server = video.getServer();
        } else if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
            SeasonItem season = media.getSeasons().get(0);
            if (season.getEpisodes() != null && !season.getEpisodes().isEmpty()) {
                episode = season.getEpisodes().get(0);
                if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
                    link = episode.getVideos().get(0).getLink();
                    server = episode.getVideos().get(0).getServer();
                }
            }
        }
        String type = episode == null ? "0" : "1";
        player.onPlaybackStart(PlaybackRecord.create(media.getId(), null, media.getPosterPath(), type,
                episode == null ? media.getTitle() : episode.getName(), link,
                episode == null ? null : episode.getStillPath(), null, episode == null ? null : episode.getId(),
                null, episode == null ? null : media.getId(), null, episode == null ? null : episode.getName(),
                media.getExternalId(), null, media.getTmdbId(), media.getDownloadable(), null, type,
                media.getBackdropPath(), null, media.getPremium(), server, media.getTitle(), media.getVoteAverage(),
                null, null, null));
    }

    /** The player's state. */
    public PlayerController getPlayerController() {
        return state;
    }

    /** Same as getPlayerController. */
    public PlayerController controller() {
        return state;
    }

    /** Same as getPlayerController. */
    public PlayerController getController() {
        return state;
    }

    /** Same as getPlayerController. */
    public PlayerController playerController() {
        return state;
    }

    /** Same as onPlaybackStart. */
    public void loadRecord(PlaybackRecord record) {
        onPlaybackStart(record);
    }

    /** Same as onPlaybackStart. */
    public void loadMedia(PlaybackRecord record) {
        onPlaybackStart(record);
    }

    /** Same as onPlaybackStart. */
    public void playMedia(PlaybackRecord record) {
        onPlaybackStart(record);
    }

    /** Same as onPlaybackStart. */
    public void playRecordWithType(PlaybackRecord record) {
        onPlaybackStart(record);
    }

    /** Plays the record playing again from its start. */
    public void refreshPlayer() {
        onPlaybackStart(state.record);
    }

    /** Same as refreshPlayer. */
    public void restartPlayer() {
        refreshPlayer();
    }

    /** Same as onSeasonClick. */
    public void playFromSeason(SeasonData season, int position) {
        onSeasonClick(season, position);
    }

    /** Same as onEpisodeClick. */
    public void playFromEpisode(SeasonData episode, int position) {
        onEpisodeClick(episode, position);
    }

    /** Same as loadMedia. */
    public void playItem(MediaItem2 mediaItem) {
        loadMedia(mediaItem);
    }

    /** Pauses the stream (an ad is about to show). */
    public void pausePlayback() {
        state.setPlaying(false);
    }

    /** Same as pausePlayback. */
    public void pausePlayer() {
        pausePlayback();
    }

    /** Same as releasePlayer. */
    public void release() {
        releasePlayer();
    }

    /** Lets the player go when the screen ends. */
    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    /** Hides the sources panel. */
    public void closeSelectionPanel() {
        binding.sourcesLayout.setVisibility(View.GONE);
    }
}
