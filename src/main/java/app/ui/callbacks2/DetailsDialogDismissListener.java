/*
 * Closes a dialog when a view inside it is clicked, and one listener class serves many buttons
 * across screens. The creator passes the dialog and an integer action code. onClick switches on
 * that code, and each branch ends by dismissing the same dialog, so the code only decides which
 * class, if any, is touched first. Codes 0 to 24 have their own branches, and any other value goes
 * to the default branch, which behaves like the plain ones.
 */
package app.ui.callbacks2;

import app.episodes.EpisodeAdapter;

import android.app.Dialog;
import android.view.View;

import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;

import app.episodes.MediaListAdapter;
import app.episodes.MovieListAdapter;
import app.handlers.SerieFragment;
import app.home.clicks.HomeFragment2;

public final class DetailsDialogDismissListener implements View.OnClickListener {

    /**
     * Must be non-null: every branch, default included, calls dismiss on it, so a null fails with
     * NullPointerException only when the button is clicked.
     */
    public final Dialog dialog;
    /**
     * Fixed at construction and never checked, so negative values or values above 24 are accepted
     * and land in the default branch.
     */
    public final int action;

    public DetailsDialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    /**
     * Called by Android on the main thread when the view is clicked; the view argument is ignored
     * and only the stored dialog and action matter.
     */
    @Override
    public final void onClick(View view) {
        // Every action dismisses the dialog; the static reads keep the owning classes initialized.
        switch (this.action) {
            // Codes 0, 1, 5, 6, 14, 19 and 21 to 24 only dismiss, with no read of another class.
            case 0:
                this.dialog.dismiss();
                break;

            case 1:
            {
                this.dialog.dismiss();
                break;
            }

            case 2:
            {
                // Code 2 reads HomeFragment2.INIT_MARKER before dismissing, and so do codes 3, 4,
                // 10, 12 and 13.
                int clipboardText = HomeFragment2.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 3:
            {
                int fb = HomeFragment2.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 4:
            {
                int fbDismiss = HomeFragment2.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 5:
            {
                this.dialog.dismiss();
                break;
            }

            case 6:
            {
                this.dialog.dismiss();
                break;
            }

            case 7:
            {
                // Code 7 reads the episode view holder class instead; codes 9 and 11 do the same
                // with the movie list and media list holders.
                int adapterClick = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                this.dialog.dismiss();
                break;
            }

            case 8:
            {
                int episodeClick = MovieDetailsActivity.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 9:
            {
                int qualityClick = MovieListAdapter.ItemViewHolder.VIEW_TYPE;
                this.dialog.dismiss();
                break;
            }

            case 10:
            {
                int detailClick = HomeFragment2.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 11:
            {
                int dialogClick = MediaListAdapter.MediaViewHolder.viewType;
                this.dialog.dismiss();
                break;
            }

            case 12:
            {
                int resultClick = HomeFragment2.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 13:
            {
                int cancelClick = HomeFragment2.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 14:
            {
                this.dialog.dismiss();
                break;
            }

            case 15:
            {
                // Codes 15 and 16 both go through SerieFragment.SerieActionHandler, and codes 17
                // and 18 both go through SerieDetailsActivity.
                int showFilm = SerieFragment.SerieActionHandler.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 16:
            {
                int showDoc = SerieFragment.SerieActionHandler.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 17:
            {
                int snullFilm = SerieDetailsActivity.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 18:
            {
                int nullDoc = SerieDetailsActivity.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 19:
            {
                this.dialog.dismiss();
                break;
            }

            case 20:
            {
                // Code 20 is the only branch that reads StreamingetailsActivity.
                int animeClick = StreamingetailsActivity.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 21:
            {
                this.dialog.dismiss();
                break;
            }

            case 22:
            {
                this.dialog.dismiss();
                break;
            }

            case 23:
            {
                this.dialog.dismiss();
                break;
            }

            case 24:
            {
                this.dialog.dismiss();
                break;
            }

            // Trace: an action of 25 or -1 matches no case and arrives here, so the dialog still
            // closes and nothing else runs.
            default:
            {
                this.dialog.dismiss();
                break;
            }
        }
    }
}
