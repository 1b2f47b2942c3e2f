package app.player.controller;

import com.google.android.exoplayer2.Player;

import episodes.Episode;
import episodes.StreamLink;
import playback.PlaybackRecord;

/**
 * The player screen's state: what plays (the record the player was given), which season and
 * episode of a series it is, the server and subtitle chosen, and whether an ad shows. Callers read
 * one value under several names (getMediaTitle, getMediaName and getTitleName are the title).
 */
public class PlayerController {

    /** A value the screen shows, read as value. */
    public static final class Value<T> {
        public T value;

        public void set(T value) {
            this.value = value;
        }
    }

    /** A value the screen shows, read as c. */
    public static final class Field<T> {
        public T c;

        public void set(T value) {
            this.c = value;
        }
    }

    /** A flag the screen shows. */
    public static final class Flag {
        public boolean value;

        public void set(boolean value) {
            this.value = value;
        }

        public boolean get() {
            return value;
        }
    }

    /** The position of the episode playing in its season's list. */
    public static final class EpisodeState {
        public int index;
    }

    /** The record playing. */
    public PlaybackRecord record = new PlaybackRecord();

    /** The player that plays the record, once built. */
    public Player player;

    public final Value<String> mediaType = new Value<>();
    public final Value<String> mediaGenre = new Value<>();
    public final Value<String> seasonName = new Value<>();
    public final Value<String> serieName = new Value<>();
    public final Value<String> mediaInfo = new Value<>();
    public final Value<String> serverData = new Value<>();
    public final Value<String> sourceData = new Value<>();
    public final Value<String> urlData = new Value<>();

    public final Field<String> posterPath = new Field<>();
    public final Field<String> backdropPath = new Field<>();
    public final Field<String> currentQuality = new Field<>();
    public final Field<String> serieId = new Field<>();
    public final Field<String> serieTmdbId = new Field<>();
    public final Field<String> seasonField = new Field<>();
    public final Field<String> hlsField = new Field<>();
    public final Field<String> embedField = new Field<>();
    public final Field<String> substituteField = new Field<>();
    public final Field<String> drmField = new Field<>();
    public final Field<String> vipField = new Field<>();

    public final Flag adShowing = new Flag();
    public final Flag adSkippable = new Flag();
    public final Flag playing = new Flag();

    public final EpisodeState episodeState = new EpisodeState();

    /** The number of the episode playing, and how many seasons its series has. */
    public String episodeNumber;
    public int seasonsCount;

    /** The subtitle language chosen for the stream, or null. */
    public String subtitleSource;

    /** Takes the record to play: every value the screen shows comes from it. */
    public void load(PlaybackRecord record) {
        this.record = record;
        mediaType.set(record.getMediaType());
        // The name of what plays, until a season is picked in the season picker.
        seasonName.set(record.getTitle());
        serieName.set(record.getShowName());
        mediaInfo.set(record.getEpisodeCount());
        serverData.set(record.getServer());
        sourceData.set(record.getPlaybackLicense());
        urlData.set(record.getVideoUrl());
        posterPath.set(record.getPosterPath());
        backdropPath.set(record.getBackdropPath());
        currentQuality.set(record.getServer());
        serieId.set(record.getSerieId());
        serieTmdbId.set(record.getTvShowId());
        seasonField.set(record.getSeasonNumber());
        // An episode's seasons list their episodes by number.
        if (record.episodeNumber != null) {
            episodeNumber = record.episodeNumber;
            episodeState.index = Integer.parseInt(record.episodeNumber) - 1;
        }
    }

    /**
     * The record of another episode of the series playing: the episode's first link, name and ids,
     * with the series' values of the record playing.
     */
    public PlaybackRecord episodeRecord(Episode episode) {
        StreamLink video = episode.getVideos() == null || episode.getVideos().isEmpty()
                ? null : episode.getVideos().get(0);
        return episodeRecord(episode, video == null ? null : video.getLink(), video == null ? null : video.getServer());
    }

    /** The record of another episode of the series playing, from link on server. */
    public PlaybackRecord episodeRecord(Episode episode, String link, String server) {
        return PlaybackRecord.create(record.getId(), null, record.getPosterPath(), record.getType(),
                episode.getName(), link, episode.getStillPath(), null,
                episode.getId(), record.getSeasonNumber(), record.getSerieId(), record.getSeasonId(),
                episode.getName(), record.getExternalId(), record.getHasRecap(), record.getTvShowId(),
                episode.getEnableDownload(), record.getEpisodeCount(), record.getMediaType(),
                record.getBackdropPath(), record.getCurrentSource(), record.getPremium(),
                server, record.getShowName(), episode.getVoteAverage(),
                record.getPlaybackHeader(), record.getPlaybackAgent(), record.getPlaybackLicense());
    }

    /** The record playing, from link on server instead. */
    public PlaybackRecord withLink(String link, String server) {
        return PlaybackRecord.create(record.getId(), record.getSubtitle(), record.getPosterPath(), record.getType(),
                record.getTitle(), link, record.getStillPath(), record.getSubtitleUrl(), record.getEpisodeId(),
                record.getSeasonNumber(), record.getSerieId(), record.getSeasonId(), record.getEpisodeName(),
                record.getExternalId(), record.getHasRecap(), record.getTvShowId(), record.getDownloadable(),
                record.getEpisodeCount(), record.getMediaType(), record.getBackdropPath(),
                record.getCurrentSource(), record.getPremium(), server, record.getShowName(),
                record.getVoteAverage(), record.getPlaybackHeader(), record.getPlaybackAgent(),
                record.getPlaybackLicense());
    }

    /** The record playing, with the subtitle label at url. */
    public PlaybackRecord withSubtitle(String label, String url) {
        return PlaybackRecord.create(record.getId(), label, record.getPosterPath(), record.getType(),
                record.getTitle(), record.getVideoUrl(), record.getStillPath(), url, record.getEpisodeId(),
                record.getSeasonNumber(), record.getSerieId(), record.getSeasonId(), record.getEpisodeName(),
                record.getExternalId(), record.getHasRecap(), record.getTvShowId(), record.getDownloadable(),
                record.getEpisodeCount(), record.getMediaType(), record.getBackdropPath(),
                record.getCurrentSource(), record.getPremium(), record.getServer(), record.getShowName(),
                record.getVoteAverage(), record.getPlaybackHeader(), record.getPlaybackAgent(),
                record.getPlaybackLicense());
    }

    /** Plays (true) or pauses (false) the stream. */
    public void setPlaying(boolean playing) {
        this.playing.set(playing);
        if (player != null) {
            player.setPlayWhenReady(playing);
        }
    }

    /** Forgets the ad state and the subtitle chosen for the last stream. */
    public void resetPlayer() {
        adShowing.set(false);
        adSkippable.set(false);
        subtitleSource = null;
    }

    /** Same as resetPlayer. */
    public void reset() {
        resetPlayer();
    }

    /** Chooses the subtitle language of the stream. */
    public void selectSource(String language) {
        subtitleSource = language;
    }

    /** The title's id. */
    public String getMediaId() {
        return record.getId();
    }

    public String getContentId() {
        return getMediaId();
    }

    /** The title, or the episode's name for an episode. */
    public String getMediaTitle() {
        return record.getTitle();
    }

    public String getMediaName() {
        return getMediaTitle();
    }

    public String getTitleName() {
        return getMediaTitle();
    }

    /** "0" for a movie, "1" for an episode, "anime" or "streaming". */
    public String getMediaType() {
        return record.getType();
    }

    public String getSourceType() {
        return getMediaType();
    }

    public String getMediaPoster() {
        return record.getPosterPath();
    }

    public String getPoster() {
        return getMediaPoster();
    }

    public String getMediaCover() {
        return getMediaPoster();
    }

    public String getMediaBackdrop() {
        return record.getBackdropPath();
    }

    public String getMediaGenre() {
        return mediaGenre.value;
    }

    public String getMediaSubtitleUrl() {
        return record.getSubtitleUrl();
    }

    public String getSubtitleId() {
        return record.getSubtitle();
    }

    /** The server the stream comes from. */
    public String getCurrentServer() {
        return currentQuality.c;
    }

    public String getMediaQuality() {
        return getCurrentServer();
    }

    public void setCurrentServer(String server) {
        currentQuality.set(server);
    }

    /** The premium flag of the title ("1" for premium only). */
    public String getPremium() {
        return record.getPremium();
    }

    /** The premium flag as a number (1 for premium only), 0 when it is not given. */
    public int getMediaPremium() {
        String premium = getPremium();
        return premium == null ? 0 : (int) Float.parseFloat(premium);
    }

    /** Same as getMediaPremium. */
    public Integer getAccessType() {
        return getMediaPremium();
    }

    public String getMediaReleaseDate() {
        return record.getStillPath();
    }

    public String getEpisodeId() {
        return record.getEpisodeId();
    }

    public String getEpisodeName() {
        return record.getEpisodeName();
    }

    public String getCurrentEpisodeName() {
        return getEpisodeName();
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    /** The link playing. */
    public String getEpisodeLink() {
        return record.getVideoUrl();
    }

    /** The episode's position in its season. */
    public int getEpisodePosition() {
        return episodeState.index;
    }

    public int getEpisodeIndex() {
        return getEpisodePosition();
    }

    public int getPosition() {
        return getEpisodePosition();
    }

    public int getMediaPosition() {
        return getEpisodePosition();
    }

    /** Where the stream is now, in milliseconds. */
    public long getPlaybackPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public String getSeasonNumber() {
        return record.getSeasonNumber();
    }

    public String getSeasonId() {
        return record.getSeasonId();
    }

    public String getCurrentSeasonId() {
        return getSeasonId();
    }

    public String getSeasonName() {
        return seasonName.value;
    }

    public String getCurrentSeasonName() {
        return getSeasonName();
    }

    public int getSeasonsCount() {
        return seasonsCount;
    }

    /**
     * The id the episode request of the sources sheet takes (series/episode/{id}, by the
     * otplogin a_2 case 7): the episode's.
     */
    public String getSerieId() {
        return record.getEpisodeId();
    }

    public String getSerieName() {
        return record.getShowName();
    }

    public String getExternalId() {
        return record.getExternalId();
    }

    public String getImdbId() {
        return getExternalId();
    }

    public String getTmdbId() {
        return record.getTvShowId();
    }

    public String getHasRecap() {
        return record.getHasRecap();
    }

    public String getVoteAverage() {
        return record.getVoteAverage();
    }

    /** The header, User-Agent and licence the stream is requested with. */
    public String getProviderId() {
        return record.getPlaybackHeader();
    }

    public String getFlags() {
        return record.getPlaybackAgent();
    }

    public String getDrmLicense() {
        return record.getPlaybackLicense();
    }

    /** The DRM scheme of the stream, null for none. */
    public String getDrmType() {
        return drmField.c;
    }
}
