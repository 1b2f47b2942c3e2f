/*
 * Handles the choice of a stream quality from a list dialog; the clicked index selects an entry in
 * the raw list of QualityOption items. With a connected cast session the chosen URL goes straight
 * to the load observer's castStream. Otherwise, when the settings' player chooser flag is 1, a
 * bottom dialog offers web cast, VLC, MX Player and a fourth option handled by
 * PlayerOptionClickListener, each given the same index and data. With the flag at any other value
 * the stream plays at once through SerieDetailsActivity.playStream.
 */
package app.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.episodes.MxPlayerClickListener;
import app.episodes.VlcClickListener;
import media.AnimeSummary;
import media.MediaItem2;
import seasons.SeasonData;
import quality.QualityOption;
import app.ui.callbacks2.WebCastClickListener;

import com.google.android.gms.cast.framework.Session;
import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.SerieAdsFallbackCallback;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieLoadObserver;

import java.util.ArrayList;

public final class StreamPickerClickListener implements DialogInterface.OnClickListener {

    /**
     * Raw list of QualityOption entries; the index passed to onClick must fall inside it.
     */
    public final ArrayList streams;
    public final MediaItem2 episodeInfo;
    public final AnimeSummary seasonInfo;
    public final SerieAdsFallbackCallback serieHolder;
    public final SeasonData streamSource;

    public StreamPickerClickListener(SerieAdsFallbackCallback serieHolder, SeasonData streamSource, ArrayList streams, AnimeSummary seasonInfo, MediaItem2 episodeInfo) {
        this.serieHolder = serieHolder;
        this.streamSource = streamSource;
        this.streams = streams;
        this.seasonInfo = seasonInfo;
        this.episodeInfo = episodeInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SeasonData seasonData = streamSource;
        ArrayList qualityOptions = streams;
        AnimeSummary serieData = seasonInfo;
        MediaItem2 item = episodeInfo;
        SerieAdsFallbackCallback callback = serieHolder;


        int position = which;
        SerieLoadObserver loadObserver = callback.serieLoadObserver;
        // The session is read from the activity on each click, so a session that connected after
        // this listener was built is still used.
        Session castSession = loadObserver.activity.castSession;
        String streamLink;
        // A connected cast session receives the stream directly
        if (castSession != null && castSession.isConnected()) {
            streamLink = ((QualityOption) qualityOptions.get(position)).url;
            loadObserver.castStream(seasonData, streamLink);

        } else {
            SerieDetailsActivity activity = loadObserver.activity;
            // When enabled in the settings, let the user pick the player first
            if (activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                Dialog listener = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, which removes the title bar.
                listener.requestWindowFeature(1);
                listener.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable, so the back key and taps outside the window do not close the
                // chooser.
                listener.setCancelable(false);
                WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.f(0, listener.getWindow());
                androidx.datastore.preferences.protobuf.r0_2.j(listener, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser fills the
                // window from the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                View vlcView = (LinearLayout) listener.findViewById(R.id.vlc);
                View vlView = (LinearLayout) listener.findViewById(R.id.mxPlayer);
                View easyPlex = (LinearLayout) listener.findViewById(R.id.easyplexPlayer);
                ((LinearLayout) listener.findViewById(R.id.webCast)).setOnClickListener(new WebCastClickListener(callback, seasonData, qualityOptions, position, listener, 15));
                vlcView.setOnClickListener(new VlcClickListener(callback, qualityOptions, position, serieData, listener, 9));
                vlView.setOnClickListener(new MxPlayerClickListener(callback, qualityOptions, position, serieData, listener, 5));
                // Every option gets the same index and data, so each player receives the quality
                // picked in the list.
                easyPlex.setOnClickListener(new PlayerOptionClickListener(callback, qualityOptions, position, serieData, seasonData, item, listener));
                listener.show();
                // Attributes are applied after show() so the computed size and gravity take effect
                // on the shown window.
                listener.getWindow().setAttributes(layoutParams);
                com.applovin.exoplayer2.n0_2.l(listener, 13, listener.findViewById(R.id.bt_close), layoutParams);
            } else {
                streamLink = ((QualityOption) qualityOptions.get(position)).url;
                // Without the chooser this calls the same playStream path that
                // PlayerOptionClickListener uses.
                SerieDetailsActivity.playStream(activity, streamLink, serieData, seasonData, item);
            }

        }
    }
}
