/*
 * Handles a row picked in a list dialog in one of two modes, chosen by the type code. In mode 0
 * the stored objects are a quality callback, its quality options and the episode. The pick then
 * opens a bottom sheet of player choices when the app's player-chooser setting is on; otherwise it
 * plays the chosen quality's url at once. In any other mode the stored objects are a
 * player-options holder, a media item and a cast session, and the pick names a stream link of the
 * item's first episode. That link is opened as an embed page, resolved through the cast helper,
 * offered in a player chooser, played in the in-app player, or sent to the cast device.
 */
package app.episodes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.EmbedActivity;

import app.ui.callbacks2.PlayerChooserClickListener;
import app.ui.callbacks2.WebCastClickListener;

import credits.CastMember;

import episodes.Episode;
import model.EpisodeData;
import episodes.StreamLink;

import b9.CastHelper;

import media.MediaItem2;

import playback.PlaybackRecord;

import quality.QualityOption;

import items.SeasonItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The type code selects the branch in onClick and fixes how first, second and third are cast.
     */
    public final int type;
    /**
     * Untyped slots let one class serve both modes. Pairing them wrongly with the type code throws
     * ClassCastException in onClick.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public QualityDialogClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i2) {
            case 0:
                QualitySelectionCallback callback = (QualitySelectionCallback) obj3;
                ArrayList families = (ArrayList) obj2;
                EpisodeData movie = (EpisodeData) obj;
                EpisodeAdapter.EpisodeViewHolder owner = callback.owner;
                // A player-chooser setting of 1 shows the bottom sheet; any other value plays
                // directly.
                if (owner.outer.adConfigProvider.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(owner.outer.context);
                    WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.f(0,
                            com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.datastore.preferences.protobuf.r0_2.j(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    View easyplexLink = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each option gets a listener carrying the callback, the quality list, the
                    // picked row, the episode and the dialog, so that option can act on the chosen
                    // quality. The trailing number is each listener's own mode code.
                    vlc.setOnClickListener(new WebCastClickListener(callback, families, i, movie, dialog, 3));
                    mxPlayer.setOnClickListener(new VlcClickListener(callback, families, i, movie, dialog, 2));
                    webCast.setOnClickListener(new MxPlayerClickListener(i, 1, dialog, callback, movie, families));
                    easyplexLink.setOnClickListener(new PlayerChooserClickListener(i, 3, dialog, callback, movie, families));
                    dialog.show();
                    // The layout params are applied to the window only after show(), so the bottom
                    // gravity and full size apply to the visible dialog.
                    dialog.getWindow().setAttributes(lp);
                    com.applovin.exoplayer2.n0_2.l(dialog, 5, dialog.findViewById(R.id.bt_close), lp);
                    return;
                }
                // Direct path: the picked option's url is played at once, with 0 as the first
                // argument.
                owner.playDirect(0, movie, ((QualityOption) families.get(i)).url);
                break;
            default:
                PlayerOptionsAdapter.PlayerOptionsHolder viewHolder = (PlayerOptionsAdapter.PlayerOptionsHolder) obj3;
                MediaItem2 movie2 = (MediaItem2) obj2;
                CastSession castSession = (CastSession) obj;
                int i3 = PlayerOptionsAdapter.PlayerOptionsHolder.$r8$clinit;
                // Everything below reads season 0, episode 0, so the item needs at least one
                // season holding an episode. The picked row i indexes that episode's stream links.
                String episodeSeasonNumber = String.valueOf(((SeasonItem) movie2.getSeasons().get(0)).getId());
                Integer episodeId2 = com.applovin.exoplayer2.n0_2.f((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0));
                String episodeName2 = ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getName();
                String episodenumbertv = String.valueOf(((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getNumber());
                String seasonNumber = ((SeasonItem) movie2.getSeasons().get(0)).getSeasonNumber();
                String seasonNumber2 = ((SeasonItem) movie2.getSeasons().get(0)).getSeasonNumber();
                String episodeNumber = String.valueOf(((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getNumber());
                String episodeOverview = ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getOverview();
                // The episode number, " : " and the episode name are appended after the season
                // part to form the label passed to the player.
                String episodeFilebot = android.support.v4.media.a_2.g("S0", seasonNumber, "E").append(((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber()).append(" : ").append(((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getName()).toString();
                String animename2 = movie2.getBackdropPath();
                Integer playerduration1 = ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getDuration();
                Integer playeryear = ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getYear();
                // The rating is a string parsed as a float, so a null or non-numeric rating throws
                // here, before any stream is opened.
                float playerRating2 = Float.parseFloat(((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getRating());
                // Each cast member overwrites the adapter's castName, so the last member's name
                // remains. With an empty cast, the previous value stays.
                Iterator<CastMember> it = movie2.getCast().iterator();
                while (it.hasNext()) {
                    viewHolder.outer.castName = it.next().getName();
                }
                // The checks run in order: embed first, then extractable, then the cast session. A
                // link flagged as both embed and extractable is handled as embed.
                if (((StreamLink) ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getEmbed() == 1) {
                    // Embed links open in the web-view activity, with the raw link passed as an
                    // extra.
                    Intent theWebViewIntent = new Intent(viewHolder.outer.context, EmbedActivity.class);
                    theWebViewIntent.putExtra("link", ((StreamLink) ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getLink());
                    viewHolder.outer.context.startActivity(theWebViewIntent);
                } else if (((StreamLink) ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getExtractable() == 1) {
                    // The callback is set before resolve() so the results for this link reach a
                    // callback that carries this episode's metadata and the cast session.
                    CastHelper castHelper = viewHolder.outer.castHelper;
                    castHelper.callback = new PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback(viewHolder, castSession, movie2, i, episodeFilebot, episodeOverview, episodeId2, seasonNumber, episodeNumber, episodeSeasonNumber, episodeName2, seasonNumber2, episodenumbertv, animename2, playerduration1, playeryear, playerRating2);
                    castHelper.resolve(((StreamLink) ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getLink());
                    return;
                } else if (castSession == null || !castSession.isConnected()) {
                    // This is the same player-chooser setting as in mode 0, but it is read through
                    // the adapter's settings manager.
                    if (viewHolder.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog2 = new Dialog(viewHolder.outer.context);
                        WindowManager.LayoutParams lp2 = androidx.datastore.preferences.protobuf.e_2.f(0,
                                com.applovin.exoplayer2.n0_2.e(dialog2, 1, R.layout.dialog_bottom_stream, false));
                        androidx.datastore.preferences.protobuf.r0_2.j(dialog2, lp2);
                        lp2.gravity = Gravity.BOTTOM;
                        lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp2.height = WindowManager.LayoutParams.MATCH_PARENT;
                        View vlc2 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                        View mxPlayer2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        View easyplexLink2 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        View webCast2 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                        vlc2.setOnClickListener(new StreamOptionClickListener(viewHolder, movie2, i, dialog2, 0));
                        mxPlayer2.setOnClickListener(new StreamOptionClickListener(viewHolder, movie2, i, dialog2, 1));
                        webCast2.setOnClickListener(new EpisodeActionClickListener(viewHolder, movie2, i, dialog2, 1));
                        // The in-app player option gets the full metadata so it can build the
                        // playback record itself.
                        easyplexLink2.setOnClickListener(new EasyPlexClickListener(viewHolder, movie2, i, episodeFilebot, episodeOverview, episodeId2, seasonNumber, episodeNumber, episodeSeasonNumber, episodeName2, seasonNumber2, episodenumbertv, animename2, playerduration1, playeryear, playerRating2, dialog2));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(lp2);
                        androidx.datastore.preferences.protobuf.r0_2.i(dialog2, 10, dialog2.findViewById(R.id.bt_close), lp2);
                        return;
                    } else {
                        // With no chooser, the record is built here with type "anime" and the
                        // link's raw address, and the imdb id and other unknown slots are null.
                        // The record is stored on the adapter and then passed to the in-app
                        // player.
                        viewHolder.outer.playbackRecord = PlaybackRecord.create(movie2.getId(), null, ((StreamLink) ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getServer(), "anime", episodeFilebot, ((StreamLink) ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getLink(), episodeOverview, null, episodeId2, seasonNumber, episodeNumber, episodeSeasonNumber, episodeName2, seasonNumber2, null, episodenumbertv, movie2.getTmdbId(), ((StreamLink) ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getStreamType(), null, animename2, playerduration1, playeryear, viewHolder.outer.castName, movie2.getTitle(), playerRating2, ((StreamLink) ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getDrmUuid(), ((StreamLink) ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getDrmLicenseUri(), ((StreamLink) ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getDrm());
                        Intent easyPlexIntent = new Intent(viewHolder.outer.context, EasyPlexMainPlayer.class);
                        easyPlexIntent.putExtra("easyplex_media_key", viewHolder.outer.playbackRecord);
                        easyPlexIntent.putExtra("movie", movie2);
                        viewHolder.outer.context.startActivity(easyPlexIntent);
                        return;
                    }
                } else {
                    // Casting sends the first episode, the session, the picked link's address and
                    // the media item.
                    viewHolder.castEpisode((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0), castSession, ((StreamLink) ((Episode) ((SeasonItem) movie2.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getLink(), movie2);
                    return;
                }
                // Reached only after the embed branch; every other branch returns on its own.
                return;
        }
    }
}
