/*
 * Posts one rating for an anime when the review dialog's submit view is tapped, built from four
 * score bars read at tap time. The score is derived differently depending on whether the anime
 * already has a non-zero stored rating, and that same choice decides which observer receives the
 * post result: ReviewSubmitObserver or RatingSubmitObserver, both given the activity, dialog and
 * anime. Nothing is posted unless the activity's session holds a token; without one only a login
 * toast appears.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import media.MediaItem2;
import app.support.UiUtils;

public final class ReviewSubmitListener implements View.OnClickListener {

    public ReviewSubmitListener(final AnimeDetailsActivity activity,
            MediaItem2 anime,
            BubbleSeekBar storyLine, BubbleSeekBar artSeekBar, BubbleSeekBar soundSeekBar,
            BubbleSeekBar characterSeekBar, Dialog dialog) {
        this.activity = activity;
        this.anime = anime;
        this.storyLine = storyLine;
        this.artSeekBar = artSeekBar;
        this.soundSeekBar = soundSeekBar;
        this.characterSeekBar = characterSeekBar;
        this.dialog = dialog;
    }

    /**
     * The bars are held rather than their values, so onClick reads wherever the user left them at
     * the moment of the tap, not when the dialog was built.
     */
    public final AnimeDetailsActivity activity;
    public final MediaItem2 anime;
    public final BubbleSeekBar storyLine;
    public final BubbleSeekBar artSeekBar;
    public final BubbleSeekBar soundSeekBar;
    public final BubbleSeekBar characterSeekBar;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        int i = AnimeDetailsActivity.DEFAULT_POSITION;
        AnimeDetailsActivity self = activity;

        // A non-zero stored rating is added to the new score before rounding. For example, a score
        // of 7.4 with a rating of 8.0 gives round(15.4) = 15, then 15 / 2 = 7.5, so 7.5 is posted.
        if (anime.getRating() != 0.0f) {
            double initialRating = anime.getRating();
            // Both branches average the four bars the same way; they differ only in what is
            // combined with that average and which observer handles the reply.
            double addedRatings = UiUtils.average(storyLine.getProgressFloat(), artSeekBar.getProgressFloat(), soundSeekBar.getProgressFloat(), characterSeekBar.getProgressFloat(), false);
            // The combined rating is rounded, then halved
            double expectedReviewRating = (Math.round(addedRatings + initialRating) / 2.0);
            // The token check runs after the arithmetic, so a logged-out tap still computes the
            // rating but sends nothing.
            if (self.settingsStore.getSession().getToken() != null) {
                self.listAdapter.postReview(anime.getId(), expectedReviewRating, "anime")
                        .g(cj.a_2.c)
                        .e(li.a_2.a())
                        .c(new ReviewSubmitObserver(self, dialog, anime));
            } else {
                UiUtils.showToast(self, self.getString(R.string.review_require_login));
            }
        } else {
            double addedAnimeRatings = UiUtils.average(storyLine.getProgressFloat(), artSeekBar.getProgressFloat(), soundSeekBar.getProgressFloat(), characterSeekBar.getProgressFloat(), false);
            // With no stored rating, the score alone is rounded. For example, 7.4
            // becomes 7, so 7.0 is posted.
            double expectedRating = Math.round(addedAnimeRatings);
            if (self.settingsStore.getSession().getToken() != null) {
                // The branch, the endpoint kind "anime" and the anime id match the stored-rating
                // path; only the rating value and the observer differ.
                self.listAdapter.postReview(anime.getId(), expectedRating, "anime")
                        .g(cj.a_2.c)
                        .e(li.a_2.a())
                        .c(new RatingSubmitObserver(self, dialog, anime));
            } else {
                UiUtils.showToast(self, self.getString(R.string.review_require_login));
            }
        }
    }

}
