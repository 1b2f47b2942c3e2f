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
 * Kind 5 is the MX Player row of the series resume: the quality at position of the resolved link
 * opens in MX Player, for the season's first episode.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList qualities;
    public final int position;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerClickListener(Object owner, ArrayList qualities, int position, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    /** As the quality chooser of an episode row builds it. */
    public MxPlayerClickListener(int position, int kind, Dialog dialog, Object owner, Object item, ArrayList qualities) {
        this(owner, qualities, position, item, dialog, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The Web Video Caster row of an episode row's quality chooser.
                EpisodeAdapter adapter = ((QualitySelectionCallback) owner).owner.outer;
                UiUtils.playEpisodeData(adapter.context, ((QualityOption) qualities.get(position)).url,
                        (EpisodeData) item, adapter.appSession);
                dialog.hide();
                return;
            }
            case 5: {
                SerieAdsFallbackCallback callback = (SerieAdsFallbackCallback) owner;
                SerieDetailsActivity activity = callback.loadObserver.activity;
                UiUtils.openEpisodeStream(activity, ((QualityOption) qualities.get(position)).url,
                        callback.seasonData.getEpisodes().get(0), activity.settingsManager);
                dialog.hide();
                return;
            }
            default:
                return;
        }
    }
}
