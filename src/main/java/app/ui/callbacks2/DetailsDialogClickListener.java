/*
 * Handles clicks that start playback from detail screens and switch the player's server. kind
 * picks the branch: 0 loads an anime stream, 1 hands the link to an external player, 2 casts a
 * movie, and every other kind rebuilds the current player's media record for a chosen server. For
 * that last branch the five Object fields are reused for a server holder, server item, subtitle,
 * server name and URI string, so the field names fit only the other kinds. Each branch casts the
 * fields to the types its kind expects, and a mismatch throws ClassCastException.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.d_2;
import androidx.appcompat.widget.o_2;
import androidx.fragment.app.h_2;

import com.appodeal.ads.adapters.meta.b_2;
import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.animes.AnimeSourceCallback;
import com.galvevik.app.ui.animes.DetailsSubscriber;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import app.player.controller.PlayerController;
import helpers.BundleHelper;
import items.SeasonItem;
import media.AnimeSummary;
import media.MediaItem2;
import playback.PlaybackRecord;
import seasons.SeasonData;
import servers.ServerAdapter;
import app.data.stream.ServerItem;
import app.support.SubtitleDownloadTask;
import app.support.UiUtils;

/**
 * Click listener shared by several dialogs; {@code kind} selects the action that runs.
 */
public final class DetailsDialogClickListener implements View.OnClickListener {
    /**
     * 0 to 2 have their own cases; any other value, including 3 or a negative number, runs the
     * server-switch default branch.
     */
    public final int kind;

    /**
     * Caller that supplies context and settings: a subscriber, callback, activity or server
     * holder, depending on kind.
     */
    public final Object target;
    /**
     * A link or summary for kinds 0 to 2, and the picked ServerItem in the default branch.
     */
    public final Object value;
    public final Object extra;
    /**
     * The item being played, the Context for kind 1, or the server name in the default branch.
     */
    public final Object source;
    /**
     * Typed Object because the default branch stores a URI string here instead of a Dialog.
     */
    public final Object dialog;

    /**
     * Always builds a kind 2 listener. The parameter order puts source before extra, the reverse
     * of the general constructor, so arguments must not be passed positionally as for the other
     * one.
     */
    public DetailsDialogClickListener(MovieDetailsActivity target, String value, MediaItem2 source, SeasonItem extra, Dialog dialog) {
        this.kind = 2;

        this.target = target;
        this.value = value;
        this.source = source;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * Takes the fields in the order target, value, extra, source, dialog. Callers of the default
     * branch pass holder, server item, subtitle, server name and URI string in that order.
     */
    public DetailsDialogClickListener(Object target, Object value, Object extra, Object source, Object dialog, int kind) {
        this.kind = kind;

        this.target = target;
        this.value = value;
        this.extra = extra;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not read; only kind decides what runs.
        switch (kind) {
            case 0:
                DetailsSubscriber detailsSubscriber = (DetailsSubscriber) target;
                AnimeSummary animeSummary = (AnimeSummary) value;
                SeasonData seasonData = (SeasonData) extra;
                MediaItem2 movieItem = (MediaItem2) source;
                Dialog dialog1 = (Dialog) dialog;

                // Anime entry, season and item are forwarded unchanged, with the subscriber's
                // activity as the host.
                AnimeDetailsActivity.loadStream(detailsSubscriber.activity,animeSummary,seasonData,movieItem);
                // Hidden after loadStream returns; hide keeps the dialog object for reuse, unlike
                // dismiss.
                dialog1.hide();
                break;
            case 1:
                AnimeSourceCallback playerLauncher = (AnimeSourceCallback) target;
                String mx = (String) this.value;
                // Title and poster for the player come from this summary, and the stream link
                // comes from value.
                AnimeSummary mediaEntry = (AnimeSummary) extra;
                Context ctx = (Context) source;
                Dialog mxDialog = (Dialog) this.dialog;

                // Open the stream in MX Player, or its store page when it is not installed
                Intent mxPlayer = new Intent(Intent.ACTION_VIEW);
                // Same launch as kind 1 of ActionDialogClickListener, except that the link is its
                // own String argument and the dialog comes from the dialog field.
                mxPlayer.setDataAndType(Uri.parse(mx), "video/*");
                mxPlayer.setPackage("com.mxtech.videoplayer.ad");
                mxPlayer.putExtra("title", mediaEntry.getTitle());
                Bundle bundle = o_2.d(mxPlayer, "poster", mediaEntry.getPoster());
                BundleHelper.putString(playerLauncher.viewHolder.this$0.userAgent, bundle, "User-Agent");
                mxPlayer.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                mxPlayer.putExtra("headers", bundle);
                mxPlayer.putExtra("secure_uri", true);
                try {
                    ctx.startActivity(mxPlayer);
                    // Hidden only after a successful launch; when the package is missing, the
                    // dialog stays open.
                    mxDialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
                    try {
                        d_2.f("market://details?id=com.mxtech.videoplayer.ad", playStoreIntent, ctx, playStoreIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app store either: nothing can be opened
                    }
                }
                break;
            case 2:
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                String link = (String) value;
                MediaItem2 movieChoice = (MediaItem2) source;
                Dialog dig = (Dialog) dialog;
                // Casts the movie with the given link, using the activity as context and reading
                // its settings.
                UiUtils.castMovie(activity,link, movieChoice,activity.settingsManager);
                dig.hide();
                break;
            default:
                // Server-switch branch: value is the picked ServerItem, extra the subtitle string,
                // source the server name and dialog the URI string of the media to reopen.
                final ServerAdapter.ServerHolder holder = (ServerAdapter.ServerHolder) target;
                final ServerItem serverItem = (ServerItem) value;
                final String sub = (String) extra;
                final String server = (String) source;
                final String uriPath = (String) dialog;
                int holderInit = ServerAdapter.ServerHolder.CLASS_INIT;
                // The adapter's host is cast to EasyPlexMainPlayer to reach the controller, while
                // closeSelectionPanel is called on its playerActivity. Both must be that player
                // activity or the casts throw ClassCastException.
                ServerAdapter serverAdapter = holder.this$0;
                // A zipped value of exactly 1 takes the subtitle-archive path. Any other value
                // goes straight to reloading media, with the type "0" test choosing between a
                // movie record and an episode record.
                if (serverItem.getZipped() == 1) {
                    // The archive path is the app's external files directory for a type named
                    // after the data directory path, followed by "/subs.zip".
                    String zipFile = serverAdapter.host.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    // The task is built with that archive path and a helper object that holds the
                    // holder and the subtitle.
                    SubtitleDownloadTask downloaded = new SubtitleDownloadTask(zipFile, new h_2(11, holder, sub));
                    // The archive is fetched from the server item's own URL, not from the server
                    // name in source.
                    downloaded.execute(serverItem.getUrl());
                    // The toast joins "The ", the server label and a string resource with no
                    // separator, so a label of "English" yields "The English" followed directly by
                    // the resource text.
                    Toast.makeText(serverAdapter.host, "The " + serverItem.getLabel() + serverAdapter.host.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    ((EasyPlexMainPlayer) serverAdapter.playerActivity).closeSelectionPanel();
                    // The follow-up runs once the download has ended.
                    downloaded.next = new b_2(1, holder, sub, server);
                } else if (((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaType().equals("0")) {
                    // Taken for media type "0", whether or not sub is null. Everything else goes
                    // to the episode branch. This record passes the clicked server and leaves
                    // every episode field null.
                    PlaybackRecord playbackRecord = PlaybackRecord.create(
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaId(),
                            server,
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaName(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaType(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaCover(),
                            String.valueOf(((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaPremium()),
                            String.valueOf(((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaPosition()),
                            String.valueOf(UiUtils.resolveUri(serverAdapter.host, Uri.parse(uriPath))), null, null, null,
                            null, null, null, null, null,
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaBackdrop(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).hlsField.c,
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getExternalId(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaGenre(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).embedField.c,
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).substituteField.c,
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaReleaseDate(),
                            null,
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).drmField.c,
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getDrmLicense(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getDrmType(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).vipField.c
                    );
                    ((EasyPlexMainPlayer) serverAdapter.host).loadMedia(playbackRecord);
                    ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).resetPlayer();
                    ((EasyPlexMainPlayer) serverAdapter.playerActivity).closeSelectionPanel();
                    ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).setCurrentServer(server);
                } else {
                    // Episode branch for every media type other than "0". These reads take the
                    // current server before setCurrentServer(server) at the end replaces it, so
                    // the record carries the previous server rather than the clicked one.
                    String uid = ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaId();
                    String server1 = ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getCurrentServer();
                    String server2 = ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaType();
                    String page = ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaName();
                    // The position is stringified, so a value of 1200 is passed as "1200".
                    String current = String.valueOf(((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaPosition());
                    // Fills the episode slots that the type "0" record leaves null.
                    // Integer.parseInt of the episode number throws NumberFormatException if it is
                    // null or not numeric, before any media is loaded.
                    PlaybackRecord playbackRecord = PlaybackRecord.create(
                            uid,
                            server1,
                            page,
                            server2,
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaCover(),
                            String.valueOf(((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaPremium()),
                            current,
                            String.valueOf(UiUtils.resolveUri(serverAdapter.host, Uri.parse(uriPath))),
                            Integer.parseInt(((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getEpisodeNumber()),
                            null,
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getSeasonNumber(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getEpisodeName(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getEpisodeId(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getEpisodeName(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).seasonField.c,
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getSeasonNumber(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaBackdrop(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).hlsField.c,
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getExternalId(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaGenre(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).embedField.c,
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).substituteField.c,
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getMediaReleaseDate(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getEpisodeLink(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).drmField.c,
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getDrmLicense(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).getDrmType(),
                            ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).vipField.c
                    );
                    ((EasyPlexMainPlayer) serverAdapter.host).loadMedia(playbackRecord);
                    ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).resetPlayer();
                    ((EasyPlexMainPlayer) serverAdapter.playerActivity).closeSelectionPanel();
                    ((PlayerController)((EasyPlexMainPlayer) serverAdapter.host).getPlayerController()).setCurrentServer(server);
                }
                // Both reload paths end in the same order: load the new record, reset the player,
                // close the selection panel, then record the clicked server as current.
                break;
        }
    }
}
