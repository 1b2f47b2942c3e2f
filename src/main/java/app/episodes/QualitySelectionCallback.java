/*
 * Receives the quality list resolved for an episode and starts playback. When the flag is false,
 * the first quality plays at once. When the flag is true and the list exists, an alert dialog
 * lists the labels. The pick goes to the quality dialog click listener in mode 0, which gets this
 * callback back to reach the view holder and the episode.
 */
package app.episodes;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvevik.app.R;

import model.EpisodeData;

import b9.CastHelper;

import logging.LogHelper;

import quality.QualityOption;

import java.util.ArrayList;

public final class QualitySelectionCallback implements CastHelper.QualityCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final EpisodeData movie;

    public QualitySelectionCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, EpisodeData episodeData) {
        this.owner = episodeViewHolder;
        this.movie = episodeData;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean z) {
        EpisodeData episode = this.movie;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        // With the flag false, the list is read without a null check, so it must hold at least one
        // option.
        if (!z) {
            episodeViewHolder.playDirect(0, episode, qualities.get(0).url);
            LogHelper.instance.log("URL IS :%s", new Object[]{qualities.get(0).url});
        } else if (qualities != null) {
            // Labels are copied in list order, so a dialog row index equals the list index the
            // click listener uses.
            CharSequence[] charSequenceArr = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                charSequenceArr[i] = qualities.get(i).label;
            }
            Context context = episodeViewHolder.outer.context;
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(charSequenceArr, new QualityDialogClickListener(0, this, qualities, episode));
            builder.show();
        } else {
            // A true flag with a null list only shows a short toast.
            Toast.makeText(episodeViewHolder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
