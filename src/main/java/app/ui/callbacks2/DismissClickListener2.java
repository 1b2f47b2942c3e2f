/*
 * Closes a dialog when one of its buttons is clicked. Every kind, including any value outside 0 to
 * 18 through the default case, ends in the same dismiss call on the one stored dialog. Every click
 * therefore removes the dialog the same way, whatever kind the listener was built with.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.episodes.PlayerOptionsAdapter;
import player.PlayerFragment;
import app.home.clicks.HomeFragment2;
import genres.GenreAdapter;
import streaming.CastStreamController;

import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.settings.SettingsActivity;

/**
 * Dismisses the dialog; some kinds first read a static field of the class that created it.
 */
public final class DismissClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch case. 0 to 18 have cases, and all other values reach the default, which
     * also dismisses.
     */
    public final int kind;
    /**
     * The dialog to close; a null here makes every kind throw NullPointerException on click.
     */
    public final Dialog dialog;

    /**
     * Stores only the dialog and the kind, so the listener holds no other state.
     */
    public DismissClickListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // dismiss removes the dialog from the screen for good, unlike the hide used by
                // other listeners in this package, which keeps it so it can be shown again.
                dialog.dismiss();
                break;
            case 1:
                int adDialogInit = EpisodesAdapter.AdDialogHolder.CLASS_INIT;
                dialog.dismiss();
                break;
            case 2:
                int homeInit = HomeFragment2.CLASS_INIT;
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                int mediaHolderInit = PlayerOptionsAdapter.PlayerOptionsHolder.$r8$clinit;
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                int movieInit = MovieDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                break;
            case 7:
                int itemHolderInit = GenreAdapter.GenreHolder.viewType;
                dialog.dismiss();
                break;
            case 8:
                int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 9:
                int playerRequestCode = EasyPlexMainPlayer.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 10:
                int castStreamInit = CastStreamController.CastStreamHandler.CLASS_INIT;
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                int serieInit = SerieDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                break;
            case 14:
                int settingsInit = SettingsActivity.CLASS_INIT;
                dialog.dismiss();
                break;
            case 15:
                int castHolderInit = PlayerFragment.RewardDialogCallbacks.CLASS_INIT;
                dialog.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 18:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
