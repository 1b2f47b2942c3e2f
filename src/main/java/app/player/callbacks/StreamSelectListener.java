/*
 * Handles a choice in a list dialog, where the clicked position picks an entry, in one of three
 * ways set by an int kind given at construction; target and payload are cast to types that depend
 * on that kind. Kind 0 downloads the chosen subtitle and attaches a format-specific task that
 * updates the player afterwards. Kind 1 reads the chosen stream link of an item's first episode
 * and either opens it in EmbedActivity, casts it through CastHelper, or builds a PlaybackRecord
 * and plays it. Any other kind routes the same link to embed, cast, a dialog of player options or
 * the cast handler.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.Session;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.EmbedActivity;

import app.support.AppConfig;
import app.support.SubtitleDownloadTask;
import b9.CastHelper;
import credits.CastMember;
import playback.PlaybackRecord;
import tasks.SrtSubtitleTask;
import streaming.CastStreamController;
import streaming.CastStreamController.CastStreamHandler;
import streaming.CastStreamController.CastStreamHandler.CastStreamCallback;
import streaming.EasyPlexOptionListener;
import streaming.MxPlayerOptionListener;
import streaming.WebCastOptionListener;
import presenters.StreamPresenter;
import presenters.StreamPresenter.StreamPresenterCallback;
import subtitles.SubtitleTrack;
import media.MediaItem2;
import app.ui.callbacks2.StreamDialogClickListener;

import java.util.List;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the subtitle branch and 1 the presenter branch; every other value, negative ones
     * included, runs the cast-handler branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: SubtitleHost for 0, StreamPresenter for 1 and
     * CastStreamHandler otherwise, or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * A List of SubtitleTrack for kind 0 and a MediaItem2 for the other kinds.
     */
    public final Object payload;

    public StreamSelectListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * which is the clicked row, and each branch uses it directly as the index into its list, so it
     * must be in range there.
     */
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                SubtitleHost host = (SubtitleHost) this.target;
                List<SubtitleTrack> subtitleLinks = (List<SubtitleTrack>) this.payload;
                EasyPlexMainPlayer player = host.player;
                StringBuilder path = new StringBuilder();

                // The data directory's absolute path is passed as the type argument to
                // getExternalFilesDir, so the zip is placed in a subfolder named by that path
                // under the app's external files directory.
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();

                path.append(player.getExternalFilesDir(absolutePath));
                path.append("/subs.zip");
                // The format task below runs once the download has ended.
                SubtitleDownloadTask downloaded = new SubtitleDownloadTask(path.toString(), new SubtitleDownloadCallback(host, subtitleLinks, which));
                // The chosen track's URL is what gets downloaded; the callback receives the same
                // host, list and index so the track can be read again later.
                downloaded.execute(subtitleLinks.get(which).getUrl());
                // The message joins the language directly to a string resource, so any spacing has
                // to come from that resource.
                Toast.makeText(player, "The " + subtitleLinks.get(which).getLanguage() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                player.self.release();
                // The format match is exact and case-sensitive. For a format other than srt, vtt
                // or ssa, no task is run, but the download, toast and release above still
                // happen.
                if ("srt".equals(subtitleLinks.get(which).getFormat())) {
                    // Each format task gets the same host, list and index, so it rereads the
                    // chosen track's language when it runs.
                    downloaded.next = new SrtSubtitleTask(host, subtitleLinks, which);
                } else if ("vtt".equals(subtitleLinks.get(which).getFormat())) {
                    downloaded.next = new VttSubtitleTask(host, subtitleLinks, which);
                }else if ("ssa".equals(subtitleLinks.get(which).getFormat())) {
                    downloaded.next = new SsaSubtitleTask(host, subtitleLinks, which);
                }
                // The dialog is dismissed only after the download and its follow-up task have been
                // set up.
                dialog.dismiss();

                return;
            }
            // Every lookup below goes through the first season's first episode, so an item with no
            // seasons or episodes throws IndexOutOfBoundsException; which selects the stream link.
            case 1: {
                StreamPresenter presenter = (StreamPresenter) this.target;
                MediaItem2 item = (MediaItem2) this.payload;

                // A token or app name replaces the global AppConfig value only when it is non-null
                // and non-empty; otherwise the value left by an earlier choice stays in place.
                if (item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getUserToken() != null) {

                    if (!item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getUserToken().isEmpty()) {
                        AppConfig.userToken = item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getUserToken();
                    }

                }

                if (item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getAppName() != null) {

                    if (!item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getAppName().isEmpty()) {
                        AppConfig.appName = item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getAppName();
                    }

                }

                String mSeasonNumber = String.valueOf(item.getSeasons().get(0).getNumber());
                Integer sourceId = com.applovin.exoplayer2.n0_2.f(item.getSeasons().get(0).getEpisodes().get(0));
                String name = item.getSeasons().get(0).getEpisodes().get(0).getName();
                String episodeNumber = String.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getNumber());
                String showName = item.getSeasons().get(0).getName();
                String mName = item.getSeasons().get(0).getName();
                String episodeNum = String.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getNumber());
                String poster = item.getSeasons().get(0).getEpisodes().get(0).getImage();
                // parseFloat throws NumberFormatException if the rating text is not a number, and
                // NullPointerException if it is null, before any playback starts.
                float voteAverage = Float.parseFloat(item.getSeasons().get(0).getEpisodes().get(0).getRating());

                String link = item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getHost();
                // The builder gets the episode's getEpisodeNumber, not the getNumber used above,
                // followed by " : " and the episode name.
                String title1 = android.support.v4.media.a_2.g("S0", mSeasonNumber, "E").append(item.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ").append(item.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
                String url = item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getLink();
                String overview = item.getOverview();
                Integer tmdbId = item.getSeasons().get(0).getEpisodes().get(0).getTmdbId();
                Integer tvdbId = item.getSeasons().get(0).getEpisodes().get(0).getTvdbId();
                // episodeIndex takes the link's rank and mEpisodeIndex takes its episode index;
                // both go into the cast callback and into the record.
                int episodeIndex = item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getRank();
                int mEpisodeIndex = item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getEpisodeIndex();
                String mStreamRankServer = item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getServer();
                String label = item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getLabel();

                // castName is overwritten for each cast member, so the last name wins; with an
                // empty cast the presenter keeps whatever value it held before.
                for (CastMember cast : item.getCast()) {
                    presenter.castName = cast.getName();
                }

                // Type 1 is checked first, so such a link opens in EmbedActivity whatever its
                // stream mode.
                if (item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which)
                        .getType() == 1) {
                    Intent intent = new Intent(presenter.context, EmbedActivity.class);
                    intent.putExtra("link", url);
                    presenter.context.startActivity(intent);
                } else if (item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which)
                        .getStreamMode() == 1) {
                    // A new CastHelper replaces the presenter's previous one on every cast choice.
                    presenter.castHelper = new CastHelper(presenter.context);

                    // Setup runs only when a cast client is configured and the session check
                    // returns false; its result goes into a static field shared across CastHelper.
                    if (presenter.session.getSettings().getCastClient() != null) {
                        if (!android.support.v4.media.a_2.q(presenter.session)) {
                            CastHelper.castSetup = androidx.datastore.preferences.protobuf.r0_2.d(presenter.session, presenter.castHelper);
                        }
                    }

                    // apiUrl is static, so this assignment is seen through every CastHelper
                    // instance.
                    CastHelper.apiUrl = AppConfig.apiBaseUrl;
                    // The listener is set before castUrl is called and receives every value
                    // gathered above.
                    presenter.castHelper.listener = new StreamPresenterCallback(presenter, item, link, title1, poster, sourceId, showName, episodeNum, mSeasonNumber, name, mName, episodeNumber, episodeIndex, overview, tmdbId, tvdbId, voteAverage, mStreamRankServer, label, mEpisodeIndex);
                    presenter.castHelper.castUrl(url);
                } else {


                    // The record takes a fixed "1" as its fourth value and null for the fields not
                    // known here; presenter.context must be an EasyPlexMainPlayer, or the cast
                    // below throws ClassCastException.
                    PlaybackRecord videoModelDownloaded = PlaybackRecord.create(
                            item.getId(), null, link, "1", title1, url,
                            poster, null, sourceId, showName, episodeNum,
                            mSeasonNumber, name, mName, null, episodeNumber,
                            item.getBackdrop(), episodeIndex, item.getTitle(), overview, tmdbId, tvdbId,
                            presenter.castName, item.getRuntime(), voteAverage, mStreamRankServer, label, mEpisodeIndex
                    );
                    ((EasyPlexMainPlayer) presenter.context).playRecordWithType(videoModelDownloaded);

                }


                return;
            }
            // Same first-season, first-episode lookup as case 1, with which picking the stream
            // link; handler.outer supplies the context and session.
            default: {
                CastStreamHandler handler = (CastStreamHandler) this.target;
                MediaItem2 item = (MediaItem2) this.payload;
                int defaultId = CastStreamHandler.defaultId;

                // Type 1 again takes priority over stream mode and opens EmbedActivity with the
                // raw link.
                if (item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getType() == 1) {
                    Intent intent = new Intent(handler.outer.context, EmbedActivity.class);
                    intent.putExtra("link", item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getLink());
                    handler.outer.context.startActivity(intent);
                } else if (item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getStreamMode() == 1) {
                    ((CastStreamController) handler.outer).castHelper = new CastHelper(((CastStreamController) handler.outer).context);
                    // Same cast setup as case 1, but on the CastStreamController behind the
                    // handler, with a CastStreamCallback that knows only the handler and the item.
                    if (((CastStreamController) handler.outer).session.getSettings().getCastClient() != null) {
                        if (!android.support.v4.media.a_2.q(((CastStreamController) handler.outer).session)) {
                            CastHelper.castSetup = androidx.datastore.preferences.protobuf.r0_2.d(((CastStreamController) handler.outer).session, ((CastStreamController) handler.outer).castHelper);
                        }
                    }

                    CastHelper.apiUrl = AppConfig.apiBaseUrl;
                    ((CastStreamController) handler.outer).castHelper.listener = new CastStreamCallback(handler, item);
                    ((CastStreamController) handler.outer).castHelper.castUrl(item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getLink());
                } else {
                    Session castSession = android.support.v4.media.a_2.e(((CastStreamController) handler.outer).context);
                    // A connected session takes priority over the cast-mode setting, so the link
                    // goes straight to handler.castLink without the chooser dialog.
                    if (castSession != null && castSession.isConnected()) {
                        handler.castLink(item, item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getLink());
                    } else if (((CastStreamController) handler.outer).session.getSettings().getCastMode() == 1) {
                        Dialog streamDialog = new Dialog(((CastStreamController) handler.outer).context);
                        WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.f(0,
                                com.applovin.exoplayer2.n0_2.e(streamDialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.datastore.preferences.protobuf.r0_2.j(streamDialog, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
                        // -1 is MATCH_PARENT, so the dialog fills the full width and height while
                        // anchored at the bottom.
                        layoutParams.width = -1;
                        layoutParams.height = -1;

                        LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout web_cast = (LinearLayout) streamDialog.findViewById(R.id.webCast);

                        // Each option listener gets the handler, item, index and dialog; the last
                        // argument is 2 for vlc and 1 for the other three.
                        vlc.setOnClickListener(new StreamDialogClickListener(handler, item, which, streamDialog, 2));
                        mxPlayer.setOnClickListener(new MxPlayerOptionListener(handler, item, which, streamDialog, 1));
                        web_cast.setOnClickListener(new WebCastOptionListener(handler, item, which, streamDialog, 1));
                        easyplexPlayer.setOnClickListener(new EasyPlexOptionListener(handler, item, which, streamDialog, 1));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(layoutParams);
                        com.applovin.exoplayer2.n0_2.l(streamDialog, 10, streamDialog.findViewById(R.id.bt_close), layoutParams);
                    } else if (castSession != null && castSession.isConnected()) {
                        handler.castLink(item, item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getLink());
                    } else {
                        // Reached when no session is connected and cast mode is not 1; the item's
                        // title goes along with the link.
                        handler.castLinkTitled(item, item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getLink(), item.getTitle());
                    }
                }

            }
        }

    }
}
