/*
 * Click handler for one quality entry chosen through an AdDialogCallback. It plays the picked
 * quality's url through the callback's enclosing row holder and then hides the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;

import java.util.ArrayList;

public final class QualityOptionClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Episode episode;
    public final ArrayList qualities;
    public final int qualityIndex;
    public final AdDialogCallback callback;
    public final int position;

    public QualityOptionClickListener(AdDialogCallback adDialogCallback, Episode episode, int i, ArrayList arrayList, int i2, Dialog dialog) {
        this.callback = adDialogCallback;
        this.episode = episode;
        this.position = i;
        this.qualities = arrayList;
        this.qualityIndex = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AdDialogCallback adDialogCallback = this.callback;
        adDialogCallback.getClass();
        // The url comes from qualityIndex, but the stream link is always the episode's first one;
        // position reaches playStream only as its first argument.
        String str = ((QualityOption) this.qualities.get(this.qualityIndex)).url;
        Episode episode = this.episode;
        adDialogCallback.this$1.playStream(this.position, episode, (StreamLink) episode.getStreamLinks().get(0), str);
        this.dialog.hide();
    }
}
