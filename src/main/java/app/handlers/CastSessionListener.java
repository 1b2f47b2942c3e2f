package app.handlers;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import b9.CastHelper;

import com.galvevik.app.R;
import com.google.android.gms.cast.framework.CastSession;

import episodes.Episode;
import episodes.StreamLink;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Receives the qualities of an episode's cast link (link index of its links) once resolved: on a
 * connected Cast session the first is cast; otherwise the user picks one when there are several,
 * and the row plays it.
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
        } else if (choose) {
            new AlertDialog.Builder(owner.fragment.context, R.style.MyAlertDialogTheme)
                    .setTitle(owner.fragment.context.getString(R.string.select_qualities))
                    .setItems(SerieFragment.labels(qualities),
                            (dialog, which) -> owner.playEpisodeLink(series, qualities.get(which).url, link))
                    .show();
        } else {
            owner.playEpisodeLink(series, qualities.get(0).url, link);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.fragment.context, owner.fragment.context.getString(R.string.serie_link_error),
                Toast.LENGTH_SHORT).show();
    }
}
