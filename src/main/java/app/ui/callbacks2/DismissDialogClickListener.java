/*
 * Click handler that closes a dialog: every numbered case and the default end in dialog.dismiss(),
 * so the kind passed to the constructor does not change what the user sees. kind only selects the
 * branch, and some branches first read a static field of a screen or adapter class into a local.
 * Values 0 to 20 have their own case, and any other value, including a negative one, takes the
 * default.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.settings.SettingsActivity;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;

import app.home.clicks.HomeFragment2;
import app.episodes.SeriesListAdapter;
import app.player.adapters.SeasonAdapter;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Any int is accepted, and the constructor does no range check.
     */
    public final int kind;
    public final Dialog dialog;

    /**
     * The arguments come as (dialog, kind), the reverse of the field order.
     */
    public DismissDialogClickListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // dismiss closes the dialog instead of only hiding it as hide does.
        switch (kind) {
            // Reading DEFAULT_POSITION here does not change the dismissal that follows.
            case 0: {
                int ignored = AnimeDetailsActivity.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }

            case 1: {
                int ignored = EpisodesAdapter.AdDialogHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }

            case 2:
                dialog.dismiss();
                return;

            case 3: {
                int ignored = HomeFragment2.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }

            case 4:
                dialog.dismiss();
                return;

            case 5:
                dialog.dismiss();
                return;

            case 6:
                dialog.dismiss();
                return;

            case 7:
                dialog.dismiss();
                return;

            case 8: {
                int ignored = SeriesListAdapter.SeriesViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }

            case 9: {
                int ignored = SeasonAdapter.SeasonHolder.viewType;
                dialog.dismiss();
                return;
            }

            case 10: {
                int ignored = SeasonAdapter.SeasonHolder.viewType;
                dialog.dismiss();
                return;
            }

            case 11:
                dialog.dismiss();
                return;

            case 12: {
                int ignored = SerieDetailsActivity.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }

            case 13:
                dialog.dismiss();
                return;

            case 14: {
                int ignored = SettingsActivity.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }

            case 15: {
                int ignored = SettingsActivity.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }

            case 16: {
                int ignored = StreamingetailsActivity.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }

            case 17:
                dialog.dismiss();
                return;

            case 18:
                dialog.dismiss();
                return;

            case 19:
                dialog.dismiss();
                return;

            case 20:
                dialog.dismiss();
                return;

            // Reached when kind is below 0 or above 20, with the same result as the numbered
            // cases.
            default:
                dialog.dismiss();
        }
    }

}
