package app.handlers;

import android.widget.Toast;


import b9.CastHelper;

import com.galvevik.app.R;
import com.google.android.gms.cast.framework.CastSession;

import episodes.Episode;
import episodes.StreamLink;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Receives the qualities of an episode's cast link (link index of its links) once resolved: on a
 * connected Cast session the first is cast; otherwise they go on as a hosted link's do
 * (EpisodeQualityHandler).
 */
public final class CastSessionListener implements CastHelper.QualityCallback {
    public final int index;
    public final CastSession castSession;
    public final Episode series;
    public final SerieFragment.SerieActionHandler owner;

    public CastSessionListener(int index, CastSession castSession, Episode series, SerieFragment.SerieActionHandler owner) {
        this.index = index;
        this.castSession = castSession;
        this.series = series;
        this.owner = owner;
    }

    @Override
    public void a(ArrayList<QualityOption> qualities, boolean choose) {
        StreamLink link = series.getStreamLinks().get(index);
        if (castSession != null && castSession.isConnected()) {
            owner.castEpisode(series, castSession, qualities.get(0).url);
        } else {
            owner.fragment.new EpisodeQualityHandler(owner, series, link).a(qualities, choose);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.fragment.context, owner.fragment.context.getString(R.string.serie_link_error),
                Toast.LENGTH_SHORT).show();
    }
}
