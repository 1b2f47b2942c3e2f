/*
 * Handles a pick in a dialog list of stream qualities. The picked index selects a QualityOption
 * from tracks, and its url becomes the stream link of a new PlaybackRecord built from the values
 * captured at construction. The record is stored as mediaModel on the PlayerOptionsAdapter reached
 * through the callback's parent holder. EasyPlexMainPlayer is then started with the record under
 * "easyplex_media_key" and the MediaItem2 under "movie". Playback header, agent and license come
 * from the first video of the first episode of the first season, so the item needs at least one of
 * each.
 */
package app.episodes;

import android.content.DialogInterface;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;
import episodes.Episode;
import episodes.StreamLink;
import playback.PlaybackRecord;
import items.SeasonItem;
import quality.QualityOption;

public final class PlayerDialogListener implements DialogInterface.OnClickListener {
    /**
     * Its parent holder's listener adapter supplies the context and currentKey and receives the
     * record.
     */
    public final PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback owner;
    public final MediaItem2 episode;
    public final java.lang.String mediaId;
    public final java.lang.String slug;
    public final java.lang.String name;
    /**
     * Holds QualityOption entries in the same order as the dialog's items, since the clicked index
     * is used to look one up.
     */
    public final java.util.ArrayList tracks;
    public final java.lang.String image;
    public final java.lang.Integer year;
    public final java.lang.String genre;
    public final java.lang.String overview;
    public final java.lang.String poster;
    public final java.lang.String backdrop;
    public final java.lang.String quality;
    public final java.lang.String language;
    public final int duration;
    public final java.lang.String format;
    public final java.lang.Integer season;
    public final java.lang.Integer episodeNumber;
    public final float rating;

    public PlayerDialogListener(PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback owner, MediaItem2 episode, java.lang.String mediaId, java.lang.String slug, java.lang.String name, java.util.ArrayList tracks, java.lang.String image, java.lang.Integer year, java.lang.String genre, java.lang.String overview, java.lang.String poster, java.lang.String backdrop, java.lang.String quality, java.lang.String language, int duration, java.lang.String format, java.lang.Integer season, java.lang.Integer episodeNumber, float rating) {
        this.owner = owner;
        this.episode = episode;
        this.mediaId = mediaId;
        this.slug = slug;
        this.name = name;
        this.tracks = tracks;
        this.image = image;
        this.year = year;
        this.genre = genre;
        this.overview = overview;
        this.poster = poster;
        this.backdrop = backdrop;
        this.quality = quality;
        this.language = language;
        this.duration = duration;
        this.format = format;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        java.lang.String str = this.mediaId;
        java.lang.String str2 = this.slug;
        java.lang.String str3 = this.name;
        java.lang.String str4 = this.image;
        java.lang.Integer num = this.year;
        java.lang.String str5 = this.genre;
        java.lang.String str6 = this.overview;
        java.lang.String str7 = this.poster;
        java.lang.String str8 = this.backdrop;
        java.lang.String str9 = this.quality;
        java.lang.String str10 = this.language;
        int i2 = this.duration;
        java.lang.String str11 = this.format;
        float f = this.rating;
        PlayerOptionsAdapter.PlayerOptionsHolder holder = owner.parent;
        PlayerOptionsAdapter appodealRewardListener = holder.listener;
        MediaItem2 media = this.episode;
        java.lang.String id = media.getId();
        java.lang.String s = ((QualityOption) tracks.get(i)).url;
        java.lang.Integer downloadable = media.getDownloadable();
        // season and episodeNumber are unboxed here, so a null in either throws
        // NullPointerException before the player starts.
        int num2 = this.season;
        int num3 = this.episodeNumber;

        PlayerOptionsAdapter appodealRewardListener2 = holder.listener;
        // The adapter's currentKey and the media item's title fill the places where EpisodeAdapter
        // puts currentKey and the show name. The new record replaces any earlier mediaModel on the
        // adapter.
        appodealRewardListener.mediaModel = PlaybackRecord.create(id, null, str, str2, str3, s, str4, null, num, str5, str6, str7, str8, str9, null, str10, downloadable, i2, null, str11, num2, num3, appodealRewardListener2.currentKey, media.getTitle(), f,
                ((StreamLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getPlaybackHeader(),
                ((StreamLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getPlaybackAgent(),
                ((StreamLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getPlaybackLicense());

        PlayerOptionsAdapter appodealRewardListener3 = appodealRewardListener2;
        android.content.Intent intent = new android.content.Intent(appodealRewardListener3.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", appodealRewardListener3.mediaModel);
        // Besides the record, the player also gets the whole media item under "movie", which the
        // episode rows in EpisodeAdapter do not send.
        intent.putExtra("movie", media);
        appodealRewardListener3.context.startActivity(intent);
    }
}
