/*
 * Handles a tap in a list dialog; mode decides how owner and extra are read. With mode 0, owner is
 * a PlayerOptionsHolder and extra is a CastSession, which may be null. It takes the tapped stream
 * link of the first episode of the item's first season and copies its user token and app name into
 * AppConfig. After gathering the episode details, it opens EmbedActivity, resolves the link
 * through the adapter's CastHelper, casts it, shows a bottom sheet of players, or starts
 * EasyPlexMainPlayer directly. With any other mode, owner is a SourcePicker and extra is a list of
 * QualityOption, and the chosen option's url goes to the picker's listener.
 */
package app.episodes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.Iterator;

import credits.CastMember;
import playback.PlaybackRecord;
import media.MediaItem2;
import quality.QualityOption;
import b9.CastHelper;
import items.SeasonItem;
import episodes.Episode;
import episodes.StreamLink;
import app.sources.SourcePicker;
import app.support.AppConfig;
import app.ui.callbacks2.DismissClickListener2;
import app.ui.callbacks2.PlayerOptionClickListener2;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener
{
    /**
     * 0 selects the episode-stream branch; every other value selects the source-picker branch.
     */
    public final int mode;
    /**
     * A PlayerOptionsHolder when mode is 0 and a SourcePicker otherwise; a mismatch fails with
     * ClassCastException in onClick.
     */
    public final Object owner;
    public final MediaItem2 item;
    /**
     * A CastSession for mode 0, which may be null, or an ArrayList of QualityOption for other
     * modes.
     */
    public final Object extra;

    public PlayerChoiceListener( Object owner, MediaItem2 item, Object extra, int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        final int mode = this.mode;
        final MediaItem2 mediaItem2 = this.item;
        final Object extra = this.extra;
        final Object owner = this.owner;
        switch (mode)
        {
            // default is written first, but case 0 still matches mode 0; for example, mode 1 with
            // which 2 sends the third QualityOption's url to the listener.
            default:
            {
                final SourcePicker sourcePicker = (SourcePicker) owner;
                final ArrayList list = (ArrayList) extra;
                final String url = ((QualityOption) list.get(which)).url;
                final String link = url;
                sourcePicker.listener.onSourceSelected(mediaItem2, link);
                return;
            }
            case 0:
            {
                final PlayerOptionsAdapter.PlayerOptionsHolder playerOptionsHolder = (PlayerOptionsAdapter.PlayerOptionsHolder) owner;
                final CastSession session = (CastSession) extra;
                // Every stream-link read below follows seasons[0], then episodes[0], then
                // streamLinks[which], so the item needs at least one season and one episode. A
                // null or empty token or app name leaves the earlier AppConfig value unchanged.
                if (((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getUserToken() != null && !((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getUserToken().isEmpty()) {
                    AppConfig.userToken = ((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getUserToken();
                }
                if (((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getAppName() != null && !((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getAppName().isEmpty()) {
                    AppConfig.appName = ((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getAppName();
                }
                final String seasonId = String.valueOf(((SeasonItem)(mediaItem2.getSeasons().get(0))).getSeasonId());
                final Integer episodeCode = com.applovin.exoplayer2.n0_2.f((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0)));
                final String episodeName = ((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getName();
                final String episodeId = String.valueOf(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getEpisodeId());
                // seasonNumber and currentSeason hold the same value, as do episodeId and
                // episodeIdText; they are separate because the receiving constructors and
                // PlaybackRecord.create take them as separate arguments.
                final String seasonNumber = ((SeasonItem)(mediaItem2.getSeasons().get(0))).getSeasonNumber();
                final String currentSeason = ((SeasonItem)(mediaItem2.getSeasons().get(0))).getSeasonNumber();
                final String episodeIdText = String.valueOf(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getEpisodeId());
                final String stillPath = ((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStillPath();
                // The episode's vote average must be numeric text, for example "7.5" gives 7.5f;
                // null or non-numeric text throws here before any player opens.
                final float voteAverage = Float.parseFloat(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getVoteAverage());
                final String serverName = ((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getServer();
                final StringBuilder sb = android.support.v4.media.a_2.g("S0", seasonNumber, "E");
                // The builder continues with the episode number, then " : " and the episode name;
                // for example, 4 and Pilot append "4 : Pilot".
                sb.append(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getEpisodeNumber());
                sb.append(" : ");
                sb.append(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getName());
                final String episodeTitle = sb.toString();
                final String posterPath = mediaItem2.getPosterPath();
                final Integer skipStart = ((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getSkipStart();
                final Integer skipEnd = ((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getSkipEnd();
                final int streamType = ((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getStreamType();
                final int drm = ((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getDrm();
                final String drmUuid = ((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getDrmUuid();
                final String drmLicenseUri = ((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getDrmLicenseUri();
                // getCastMembers() must not be null, and an empty list leaves the adapter's
                // castName unchanged.
                final Iterator<CastMember> iterator = mediaItem2.getCastMembers().iterator();
                PlayerOptionsAdapter rewardListener;
                // Leaves the name of the last cast member in castName
                while (true) {
                    final boolean hasNext = iterator.hasNext();
                    // rewardListener is assigned before the exit test so it is set even when the
                    // cast list is empty; every branch below relies on it.
                    rewardListener = playerOptionsHolder.outer;
                    if (!hasNext) {
                        break;
                    }
                    rewardListener.castName = iterator.next().getName();
                }
                // The stream link's own int embed flag decides here, and an embed link skips
                // resolving, casting and player choice.
                if (((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getEmbed() == 1) {
                    final Intent intent = new Intent(rewardListener.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getLink());
                    rewardListener.context.startActivity(intent);
                }
                else {
                    // A resolvable link takes priority over an active cast session. The callback
                    // is set on CastHelper before resolve runs so the result reaches a
                    // PlayerOptionsHolderItem that carries every detail gathered above.
                    if (((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getResolvable() == 1) {
                        final CastHelper castHelper = rewardListener.castHelper;
                        final String idText = episodeIdText;
                        final PlayerOptionsAdapter.PlayerOptionsHolder.PlayerOptionsHolderItem callback = new PlayerOptionsAdapter.PlayerOptionsHolder.PlayerOptionsHolderItem(playerOptionsHolder, session, mediaItem2, serverName, episodeTitle, which, stillPath, episodeCode, seasonNumber, idText, seasonId, episodeName, currentSeason, episodeId, streamType, posterPath, skipStart, skipEnd, voteAverage, drmUuid, drmLicenseUri, drm);
                        castHelper.callback = callback;
                        final String link = ((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getLink();
                        castHelper.resolve(link);
                        return;
                    }
                    // Casting happens only with a connected session; a null or disconnected
                    // session falls through to local playback.
                    if (session != null && session.isConnected()) {
                        playerOptionsHolder.castEpisodeStream((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0)), session, ((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getLink(), mediaItem2);
                        return;
                    }
                    // A value of 1 shows the player chooser. The vlc, mxPlayer and webCast rows
                    // get only the holder, item, index and dialog, while the easyplexPlayer row
                    // also gets the full episode details.
                    if (rewardListener.settingsManager.getSettings().getPlayerChooserEnabled() == 1) {
                        final Dialog dialog = new Dialog(rewardListener.context);
                        final WindowManager.LayoutParams attributes = androidx.datastore.preferences.protobuf.e_2.f(0, com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.datastore.preferences.protobuf.r0_2.j(dialog, attributes);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                        // window and is anchored to its bottom.
                        attributes.gravity = 80;
                        attributes.width = -1;
                        attributes.height = -1;
                        final LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.vlc);
                        final LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                        final LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                        final LinearLayout linearLayout4 = (LinearLayout)dialog.findViewById(R.id.webCast);
                        linearLayout.setOnClickListener(new StreamOptionClickListener(playerOptionsHolder, mediaItem2, which, dialog, 0));
                        linearLayout2.setOnClickListener(new PlayerOptionClickListener2(playerOptionsHolder, mediaItem2, which, dialog, 1));
                        linearLayout4.setOnClickListener(new EpisodeActionClickListener(playerOptionsHolder, mediaItem2, which, dialog, 1));
                        linearLayout3.setOnClickListener(new EasyPlexClickListener(playerOptionsHolder, mediaItem2, serverName, episodeTitle, which, stillPath, episodeCode, seasonNumber, episodeIdText, seasonId, episodeName, currentSeason, episodeId, streamType, posterPath, skipStart, skipEnd, voteAverage, dialog));
                        // The window attributes are applied after each show call, once before and
                        // once after the close button is wired.
                        dialog.show();
                        dialog.getWindow().setAttributes(attributes);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 4));
                        dialog.show();
                        dialog.getWindow().setAttributes(attributes);
                        return;
                    }
                    final PlayerOptionsAdapter appodealRewardListener = rewardListener;
                    // Without a chooser, the record is stored in the adapter's mediaStream field
                    // before the intent reads it back as the easyplex_media_key extra; the "1" and
                    // the null arguments are the same for every episode stream here.
                    appodealRewardListener.mediaStream = PlaybackRecord.create(mediaItem2.getId(), null, serverName, "1", episodeTitle, ((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getLink(), stillPath, null, episodeCode, seasonNumber, episodeIdText, seasonId, episodeName, currentSeason, null, episodeId, mediaItem2.getPremium(), streamType, mediaItem2.getExternalId(), posterPath, skipStart, skipEnd, appodealRewardListener.castName, mediaItem2.getTitle(), voteAverage, ((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getDrmUuid(), ((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getDrmLicenseUri(), ((StreamLink)(((Episode)(((SeasonItem)(mediaItem2.getSeasons().get(0))).getEpisodes().get(0))).getStreamLinks().get(which))).getDrm());
                    final Intent intent2 = new Intent(appodealRewardListener.context, EasyPlexMainPlayer.class);
                    intent2.putExtra("easyplex_media_key", appodealRewardListener.mediaStream);
                    intent2.putExtra("movie", mediaItem2);
                    appodealRewardListener.context.startActivity(intent2);
                    return;
                }
                // Reached only after the embed branch, because every other path returns earlier.
                break;
            }
        }
    }
}
