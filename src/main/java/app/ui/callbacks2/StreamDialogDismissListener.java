/*
 * Dismisses a dialog on click, in the same shape as the details-dialog listener but with its own
 * action codes and the classes they touch. The constructor stores the dialog and a code. onClick
 * switches on the code, may read one static field of another class, and then dismisses. Codes 0 to
 * 22 have branches, and any other value takes the default, which only dismisses.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import collection.CollectionAdapter;
import app.episodes.EpisodeAdapter;
import app.episodes.PlayerOptionsAdapter;
import app.handlers.SerieFragment;
import app.home.clicks.HomeFragment2;

public final class StreamDialogDismissListener implements View.OnClickListener {

    /**
     * Must be non-null: every branch, default included, calls dismiss on it, so a null fails with
     * NullPointerException at click time.
     */
    public final Dialog dialog;
    /**
     * Any int is accepted; values outside 0 to 22 fall through to the default branch.
     */
    public final int action;

    public StreamDialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    /**
     * Called by Android on the main thread; the clicked view is ignored.
     */
    @Override
    public final void onClick(View view) {
        // Every action dismisses the dialog; the static reads keep the owning classes initialized.
        switch (this.action) {
            case 0:
            {
                // Codes 0 and 1 read the same AnimeDetailsActivity field, so they behave
                // identically.
                int detailClick = AnimeDetailsActivity.DEFAULT_POSITION;
                this.dialog.dismiss();
                break;
            }

            case 1:
            {
                int callDetail = AnimeDetailsActivity.DEFAULT_POSITION;
                this.dialog.dismiss();
                break;
            }

            case 2:
            {
                // Codes 2, 3, 8, 11, 12, 19, 21 and 22 dismiss without reading another class.
                this.dialog.dismiss();
                break;
            }

            case 3:
            {
                this.dialog.dismiss();
                break;
            }

            case 4:
            {
                // Codes 4 and 5 go through EpisodesAdapter.AdDialogHolder, which is referenced
                // without an import because EpisodesAdapter sits in this package.
                int adapterClick = EpisodesAdapter.AdDialogHolder.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 5:
            {
                int adapterCall = EpisodesAdapter.AdDialogHolder.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 6:
            {
                int videoClick = HomeFragment2.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 7:
            {
                // Codes 7 and 9 share EpisodeAdapter.EpisodeViewHolder, codes 14 and 16 share
                // CollectionAdapter.ViewHolder, and codes 6 and 15 share HomeFragment2.
                int cardClick = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                this.dialog.dismiss();
                break;
            }

            case 8:
            {
                this.dialog.dismiss();
                break;
            }

            case 9:
            {
                int resultClick = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                this.dialog.dismiss();
                break;
            }

            case 10:
            {
                // Code 10 is the only branch reading a static field of
                // PlayerOptionsAdapter.PlayerOptionsHolder.
                int tvClick = PlayerOptionsAdapter.PlayerOptionsHolder.$r8$clinit;
                this.dialog.dismiss();
                break;
            }

            case 11:
            {
                this.dialog.dismiss();
                break;
            }

            case 12:
            {
                this.dialog.dismiss();
                break;
            }

            case 13:
            {
                int warningClick = MovieDetailsActivity.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 14:
            {
                int dialogClick = CollectionAdapter.ViewHolder.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 15:
            {
                int cancelClick = HomeFragment2.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 16:
            {
                int animeClick = CollectionAdapter.ViewHolder.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 17:
            {
                int showFilm = SerieFragment.SerieActionHandler.INIT_MARKER;
                this.dialog.dismiss();
                break;
            }

            case 18:
            {
                // Code 18 is the only branch touching EpisodeDetailsActivity; codes 17 and 20 use
                // the series action handler and the series details class.
                int nullFilm = EpisodeDetailsActivity.INIT_MARKER;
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
                int nullDoc = SerieDetailsActivity.INIT_MARKER;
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

            // For example, action 23 matches no case and lands here: the dialog closes and no
            // other class is touched.
            default:
            {
                this.dialog.dismiss();
                break;
            }
        }
    }
}
