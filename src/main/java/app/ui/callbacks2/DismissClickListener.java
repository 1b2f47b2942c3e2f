/*
 * Closes the dialog it was given when clicked. Every type value, 0 through 15 and any other, ends
 * in dialog.dismiss(); the branches differ only in reading a static constant of another screen
 * class into a local first.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import com.galvevik.app.ui.settings.SettingsActivity;

import app.home.clicks.HomeFragment2;
import app.handlers.SerieFragment;

/**
 * type only decides which constant is read; the click always dismisses the dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int type = this.type;

        Dialog dialog = this.dialog;
        switch (type) {
            case 0:
            case 4:
            case 5:
            case 7:
            case 11:
            case 13:
            case 14:
            case 15:
            default:
                // dismiss removes the dialog and fires its dismiss listener, if one is set.
                dialog.dismiss();
                break;
            case 1:
                int baseValue = BaseActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 2:
            case 3:
                int homeValue = HomeFragment2.DEFAULT_POSITION;
                dialog.dismiss();
                break;
            case 6:
                int animeEpisodeValue = EpisodesAdapter.AdDialogHolder.DEFAULT_POSITION;
                dialog.dismiss();
                break;
            case 8:
                int movieValue = MovieDetailsActivity.DEFAULT_POSITION;
                dialog.dismiss();
                break;
            case 9:
                int seasonEpisodeValue = SerieFragment.SerieActionHandler.DEFAULT_POSITION;
                dialog.dismiss();
                break;
            case 10:
                int episodeValue = EpisodeDetailsActivity.DEFAULT_POSITION;
                dialog.dismiss();
                break;
            case 12:
                int settingsValue = SettingsActivity.DEFAULT_POSITION;
                dialog.dismiss();
                break;
        }
    }
}
