/*
 * Receives CastHelper's resolved quality list for an episode and turns it into playback. With the
 * flag z set, it lists the quality labels in an alert dialog whose QualityItemClickListener acts
 * on the pick. Otherwise it shows the bottom-sheet player picker when the settings' player choice
 * is 1, or starts the stream at the first quality's URL. onError only shows a toast.
 */
package app.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.datastore.preferences.protobuf.e_2;
import androidx.datastore.preferences.protobuf.r0_2;

import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.episodes.QualityItemClickListener;
import app.episodes.RewardedAdClickListener;
import app.ui.callbacks2.DialogActionClickListener2;
import app.ui.callbacks2.DismissClickListener;
import app.ui.players.PlayerClickListener;
import model.EpisodeData;
import quality.QualityOption;
import b9.CastHelper;

public final class QualitySelectionCallback implements CastHelper.QualityCallback {
    public final EpisodeDetailsActivity activity;
    public final EpisodeData episode;

    public QualitySelectionCallback(EpisodeDetailsActivity activity, EpisodeData episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> list, boolean z) {
        EpisodeData episode = this.episode;
        EpisodeDetailsActivity owner = activity;
        int i = 0;
        // z selects the labelled-list path; the picker and direct-play paths below run only when z
        // is false.
        if (z) {
            if (list != null) {
                // Labels are copied in list order, so dialog row n shows the label of list element
                // n.
                CharSequence[] names = new CharSequence[list.size()];
                while (i < list.size()) {
                    names[i] = list.get(i).label;
                    i++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(names, new QualityItemClickListener(this, list, episode));
                builder.show();
                return;
            }
            // With z set and a null list, a toast is shown and no dialog opens.
            Toast.makeText(owner, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }

        // Player choice 1 lets the user pick a player from a bottom sheet; each player listener
        // receives this callback, the whole list, the episode and the dialog.
        if (activity.settings.getSettings().getPlayerChoice() == 1) {
            EpisodeDetailsActivity activity = this.activity;
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            final WindowManager.LayoutParams params = e_2.f(0, dialog.getWindow());
            r0_2.j(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = -1;
            // Width and height of -1 are MATCH_PARENT, so the sheet fills the window and sits at
            // the bottom.
            params.height = -1;
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout players = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webcastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
            vlcLayout.setOnClickListener(new PlayerClickListener(this, list, this.episode, dialog, 5));
            players.setOnClickListener(new DialogActionClickListener2(this, list, this.episode, dialog, 5));
            webcastLayout.setOnClickListener(new RewardedAdClickListener(this, list, this.episode, dialog, 7));
            easyPlexLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, this.episode, list, dialog, 8));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The dialog is non-cancelable, so DismissClickListener on the close button is how the
            // user leaves without choosing a player.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 11));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Direct play uses the first resolved quality; an empty list throws
            // IndexOutOfBoundsException here.
            owner.startStream(episode, list.get(0).url);
        }
    }

    @Override
    public final void onError() {
        EpisodeDetailsActivity owner = activity;
        Toast.makeText(owner, "Error", Toast.LENGTH_SHORT).show();
    }
}
