package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.support.UiUtils;

import com.galvevik.app.ui.seriedetails.SerieLoadObserver;

import episodes.Episode;

import seasons.SeasonData;

/**
 * A row of a player chooser; kind picks the action, and host and item are cast by it. Kind 5 is
 * the VLC row of the series resume: the link at index of the season's first episode opens in
 * VLC.
 */
public final class SourceIndexClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Object host;
    public final Object item;
    public final Dialog dialog;

    public SourceIndexClickListener(int index, int kind, Object host, Object item, Dialog dialog) {
        this.index = index;
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                SerieLoadObserver observer = (SerieLoadObserver) host;
                Episode episode = ((SeasonData) item).getEpisodes().get(0);
                UiUtils.playEpisodeLink(observer.activity, episode.getStreamLinks().get(index).getLink(), episode,
                        observer.activity.settingsManager);
                dialog.hide();
                return;
            }
            default:
                return;
        }
    }
}
