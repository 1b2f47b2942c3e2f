package reports;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.handlers.ReviewSubmitObserver;
import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import li.AndroidSchedulers;

import media.MediaItem2;

import scheduling.IoScheduler;

/**
 * The send button of a review dialog; kind tells the dialogs apart. Kind 1 rates a series: the
 * mean of the four bars (story, characters, motion design, music, each 0 to 100), over ten, is
 * sent as its rating from 0 to 10 (media/addrating, type "serie"), and ReviewSubmitObserver
 * closes the dialog.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final SerieDetailsActivity activity;
    public final MediaItem2 serie;
    public final BubbleSeekBar story;
    public final BubbleSeekBar characters;
    public final BubbleSeekBar motionDesign;
    public final BubbleSeekBar music;
    public final Dialog dialog;

    public ReportClickListener(SerieDetailsActivity activity, MediaItem2 serie, BubbleSeekBar story,
            BubbleSeekBar characters, BubbleSeekBar motionDesign, BubbleSeekBar music, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.serie = serie;
        this.story = story;
        this.characters = characters;
        this.motionDesign = motionDesign;
        this.music = music;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The rating is sent for the signed-in user only.
                if (activity.tokenManager.getToken().getAccessToken() == null) {
                    Toast.makeText(activity, activity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                    return;
                }
                double rating = UiUtils.computeAverage(story.getProgressFloat(), characters.getProgressFloat(),
                        motionDesign.getProgressFloat(), music.getProgressFloat(), true);
                activity.repository.apiService.addMediaRating(serie.getId(), rating, "serie")
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReviewSubmitObserver(activity, dialog, serie));
                return;
            }
            default:
                return;
        }
    }
}
