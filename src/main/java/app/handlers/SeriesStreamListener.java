/*
 * Handles a row pick in a series quality list dialog. The chosen QualityOption's URL goes first to
 * a connected cast session. Otherwise, with player choice 1, a bottom sheet offers four players
 * whose listeners each carry the chosen row, and any other setting starts the player directly. All
 * state comes from the callback's observer and its SerieDetailsActivity.
 */
package app.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.datastore.preferences.protobuf.e_2;
import androidx.datastore.preferences.protobuf.r0_2;

import com.google.android.gms.cast.framework.Session;
import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.SerieAdsCallback;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.ui.callbacks2.DialogOptionClickListener;
import app.ui.callbacks2.PlayerOptionClickListener;
import app.ui.callbacks2.VideoPlayerClickListener;
import media.AnimeSummary;
import media.MediaItem2;
import quality.QualityOption;
import seasons.SeasonData;

public final class SeriesStreamListener implements DialogInterface.OnClickListener {
    public final SerieAdsCallback host;
    public final SeasonData season;
    public final ArrayList sources;
    public final AnimeSummary item;
    public final MediaItem2 details;

    public SeriesStreamListener(SerieAdsCallback host, SeasonData season, ArrayList sources, AnimeSummary item, MediaItem2 details) {
        this.host = host;
        this.season = season;
        this.sources = sources;
        this.item = item;
        this.details = details;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        SeasonData season = this.season;
        ArrayList qualities = this.sources;
        AnimeSummary item = this.item;
        MediaItem2 details = this.details;
        SerieAdsCallback host = this.host;
        Session cast = host.observer.activity.castSession;
        // Casting takes priority over the saved player choice; a null or disconnected session
        // falls through to the local choices.
        if (cast != null && cast.isConnected()) {
            host.observer.startCast(season, ((QualityOption) qualities.get(which)).url);
        } else if (host.observer.activity.settings.getSettings().getPlayerChoice() == 1) {
            SerieDetailsActivity activity = host.observer.activity;
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            final WindowManager.LayoutParams params = e_2.f(0, dialog.getWindow());
            r0_2.j(dialog, params);
            params.gravity = Gravity.BOTTOM;
            // Width and height of -1 are MATCH_PARENT, so the sheet fills the window and sits at
            // the bottom.
            params.width = -1;
            params.height = -1;
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout players = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webcastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each of the four listeners captures the row which, so the picked quality is kept
            // when the user then picks a player; the in-app option uses SeriesHideClickListener.
            webcastLayout.setOnClickListener(new VideoPlayerClickListener(host, season, qualities, which, dialog));
            vlcLayout.setOnClickListener(new DialogOptionClickListener(host, season, qualities, which, dialog));
            players.setOnClickListener(new PlayerOptionClickListener(host, season, qualities, which, dialog, 6));
            easyPlexLayout.setOnClickListener(new SeriesHideClickListener(host, qualities, which, item, season, details, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            android.support.v4.media.a_2.j(dialog, 19, dialog.findViewById(R.id.bt_close), params);
        } else {
            // Example: which 0 starts the player with the first quality's URL.
            SerieDetailsActivity.startPlayerWithUrl(host.observer.activity, ((QualityOption) qualities.get(which)).url, item, season, details);
        }
    }
}
