/*
 * Click handler that closes a dialog: every numbered case and the default end in dialog.dismiss(),
 * so the kind passed to the constructor does not change what the user sees. kind only selects the
 * branch, and some branches first read a static field of a screen, fragment or adapter class into
 * a local. Values 0 to 16 have their own case, and any other value, including a negative one,
 * takes the default.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.settings.SettingsActivity;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;

import app.episodes.EpisodeAdapter;
import app.handlers.SerieFragment;
import app.home.clicks.HomeFragment2;
import app.episodes.MovieListAdapter;
import app.player.adapters.SeasonAdapter;

public final class MovieDismissClickListener implements View.OnClickListener {
    /**
     * There is no range check, and the value is used only by the switch in onClick.
     */
    public final int kind;
    public final Dialog dialog;

    /**
     * The arguments come as (dialog, kind), the reverse of the field order.
     */
    public MovieDismissClickListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch closes the dialog with dismiss instead of only hiding it.
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                int ignored = EpisodesAdapter.AdDialogHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 2: {
                int ignored = HomeFragment2.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }
            case 3: {
                int ignored = HomeFragment2.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }
            case 4: {
                int ignored = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 5:
                dialog.dismiss();
                return;
            case 6: {
                int ignored = MovieDetailsActivity.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }
            case 7: {
                int ignored = MovieDetailsActivity.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }
            case 8: {
                int ignored = MovieListAdapter.ItemViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 9: {
                // The player adapters' EpisodeAdapter is named in full here because the imported
                // EpisodeAdapter is the app.episodes one.
                int ignored = app.player.adapters.EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 10: {
                int ignored = SeasonAdapter.SeasonHolder.viewType;
                dialog.dismiss();
                return;
            }
            case 11: {
                int ignored = SerieFragment.SerieActionHandler.INIT_MARKER;
                dialog.dismiss();
                return;
            }
            case 12: {
                int ignored = SettingsActivity.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }
            case 13: {
                int ignored = StreamingetailsActivity.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }
            case 14: {
                int ignored = StreamingetailsActivity.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            // Reached when kind is below 0 or above 16, with the same result as the numbered
            // cases.
            default:
                dialog.dismiss();
        }
    }

}
