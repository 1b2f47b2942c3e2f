/*
 * Handles a row pick in a list dialog, where which is the chosen row, with two behaviours set by
 * the kind code. Kind 0 takes the chosen stream link of the season's first episode and routes it.
 * Embed links open in EmbedActivity, and resolvable links go through CastHelper, whose
 * SerieAdsCallback continues the work later. Direct links go to a connected cast session, a
 * player-picker bottom sheet, or straight to playStream. Any other kind starts the built-in player
 * on a trailer at the chosen quality and closes the trailer screen.
 */
package app.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.datastore.preferences.protobuf.e_2;
import androidx.datastore.preferences.protobuf.r0_2;

import com.google.android.gms.cast.framework.Session;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.EmbedActivity;
import com.galvevik.app.ui.seriedetails.SerieAdsCallback;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieLoadObserver;
import com.galvevik.app.ui.trailer.TrailerFallbackListener;
import com.galvevik.app.ui.trailer.TrailerPreviewActivity;

import java.util.ArrayList;

import app.ui.callbacks2.DialogActionClickListener;
import dialogs.DialogCancelListener;
import episodes.Episode;
import episodes.StreamLink;
import media.AnimeSummary;
import media.MediaItem2;
import playback.PlaybackRecord;
import quality.QualityOption;
import b9.CastHelper;
import seasons.SeasonData;

public final class MediaChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * The four Object fields are cast per kind in onClick. Kind 0 expects a SerieLoadObserver,
     * SeasonData, AnimeSummary and MediaItem2. Other kinds expect a TrailerFallbackListener, a
     * trailer id String, an ArrayList of QualityOption and a title String.
     */
    public final Object host;
    public final Object season;
    public final Object item;
    public final Object details;

    public MediaChoiceListener(Object host, Object season, Object item, Object details, int kind) {
        this.kind = kind;
        this.host = host;
        this.season = season;
        this.item = item;
        this.details = details;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        switch (kind) {
            case 0: {
                SerieLoadObserver host = (SerieLoadObserver) this.host;
                SeasonData season = (SeasonData) this.season;
                AnimeSummary item = (AnimeSummary) this.item;
                MediaItem2 details = (MediaItem2) this.details;
                SerieDetailsActivity activity = host.activity;
                // The embed flag is checked first, so a link with both embed and resolvable set to
                // 1 opens in EmbedActivity and is never resolved.
                if (((StreamLink) ((Episode) season.getEpisodes().get(0)).getLinks().get(which)).getEmbed() == 1) {
                    Intent embedIntent = new Intent(activity, EmbedActivity.class);
                    embedIntent.putExtra("link", ((StreamLink) ((Episode) season.getEpisodes().get(0)).getLinks().get(which)).getLink());
                    activity.startActivity(embedIntent);
                } else if (((StreamLink) ((Episode) season.getEpisodes().get(0)).getLinks().get(which)).getResolvable() == 1) {
                    CastHelper castHelper = new CastHelper(activity);
                    castHelper.callback = new SerieAdsCallback(host, season, item, details);
                    castHelper.resolve(((StreamLink) ((Episode) season.getEpisodes().get(0)).getLinks().get(which)).getLink());
                } else {
                    Session cast = activity.castSession;
                    // A connected cast session takes priority over the player setting. A null or
                    // disconnected session falls through to local playback.
                    if (cast != null && cast.isConnected()) {
                        host.startCast(season, ((StreamLink) ((Episode) season.getEpisodes().get(0)).getLinks().get(which)).getLink());
                    } else if (activity.settings.getSettings().getPlayerChoice() == 1) {
                        final Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        final WindowManager.LayoutParams params = e_2.f(0, dialog.getWindow());
                        r0_2.j(dialog, params);
                        params.gravity = Gravity.BOTTOM;
                        // Width and height of -1 are MATCH_PARENT, so the sheet fills the window
                        // in both directions and is anchored to the bottom.
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout players = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        // Each player option gets its own listener that carries the chosen row, so
                        // the link tapped in the list dialog is still known when a player is
                        // picked.
                        vlcLayout.setOnClickListener(new app.ui.callbacks2.DialogActionListener(which, 5, host, season, dialog));
                        players.setOnClickListener(new DialogActionClickListener(host, season, which, dialog, 2));
                        // The in-app player option uses DialogActionListener kind 0, whose index
                        // is the row chosen here.
                        easyPlexLayout.setOnClickListener(new DialogActionListener(host, item, season, details, dialog, which));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        // Because the dialog was made non-cancelable, back presses and outside
                        // taps do not close it, which leaves the close button wired here.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog, 11));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        SerieDetailsActivity.playStream(activity, ((StreamLink) ((Episode) season.getEpisodes().get(0)).getLinks().get(which)).getLink(), item, season, details);
                    }
                }
                break;
            }
            default: {
                TrailerFallbackListener host = (TrailerFallbackListener) this.host;
                String trailerId = (String) this.season;
                ArrayList qualities = (ArrayList) this.item;
                String title = (String) this.details;
                TrailerPreviewActivity activity = host.activity;
                Intent playerIntent = new Intent(activity, EasyPlexMainPlayer.class);
                // Only the leading string codes, the trailer id, the chosen quality's URL and the
                // title are set; every other argument is null or zero. Example: which 1 makes the
                // second QualityOption's url the playback URL.
                PlaybackRecord playbackRecord = PlaybackRecord.create("4", null, null, "trailer", trailerId, ((QualityOption) qualities.get(which)).url, title, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0F, null, null, 0);
                playerIntent.putExtra("easyplex_media_key", playbackRecord);
                activity.startActivity(playerIntent);
                // Finishing the trailer screen removes it from the back stack, so leaving the
                // player does not return to the trailer preview.
                activity.finish();
                break;
            }
        }
    }
}
