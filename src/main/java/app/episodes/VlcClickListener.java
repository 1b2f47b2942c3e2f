package app.episodes;

import android.app.Dialog;
import android.view.View;

import app.support.UiUtils;

import com.galvevik.app.ui.seriedetails.SerieAdsFallbackCallback;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import model.EpisodeData;
import quality.QualityOption;

/**
 * A row of a player chooser; kind picks the action, and owner and the qualities are cast by it.
 * Kind 9 is the VLC row of the series resume: the quality at position of the resolved link
 * opens in VLC, for the season's first episode.
 */
public final class VlcClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList qualities;
    public final int position;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public VlcClickListener(Object owner, ArrayList qualities, int position, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // The MX Player row of an episode row's quality chooser.
                EpisodeAdapter adapter = ((QualitySelectionCallback) owner).owner.outer;
                UiUtils.openEpisodeInPlayer(adapter.context, ((QualityOption) qualities.get(position)).url,
                        (EpisodeData) item, adapter.appSession);
                dialog.hide();
                return;
            }
            case 9: {
                SerieAdsFallbackCallback callback = (SerieAdsFallbackCallback) owner;
                SerieDetailsActivity activity = callback.loadObserver.activity;
                UiUtils.playEpisodeLink(activity, ((QualityOption) qualities.get(position)).url,
                        callback.seasonData.getEpisodes().get(0), activity.settingsManager);
                dialog.hide();
                return;
            }
            default:
                return;
        }
    }
}
