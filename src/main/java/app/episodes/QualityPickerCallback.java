/*
 * Implements the CastHelper quality callback for one episode row, reading context and settings
 * through the row's owner adapter. With show set, the option labels fill a cancelable list dialog
 * whose tap goes to QualitySelectListener in mode 0; without it, settings value 1 builds the
 * bottom player dialog, and any other value plays the first option's URL through playEpisode.
 */
package app.episodes;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvevik.app.R;

import app.ui.callbacks2.DialogActionClickListener2;
import b9.CastHelper;
import quality.QualityOption;
import model.EpisodeData;

import java.util.ArrayList;

/**
 * Receives the resolved qualities for one episode and either asks the user or plays directly;
 * one quality goes to the player chooser when the settings ask for it (RewardedAdClickListener
 * 3 and 0, DialogActionClickListener2 3, customviews a_2 1).
 */
public final class QualityPickerCallback implements CastHelper.QualityCallback {
    /** The row, read as holder, viewHolder and owner. */
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final EpisodeData item;

    public QualityPickerCallback(EpisodeAdapter.EpisodeViewHolder episodeHolder, EpisodeData item) {
        this.holder = episodeHolder;
        this.viewHolder = episodeHolder;
        this.owner = episodeHolder;
        this.item = item;
    }

    @Override
    public void onQualitiesResult(ArrayList<QualityOption> options, boolean show) {
        if (show) {
            if (options != null) {
                // Labels are copied in list order, so a tapped index n matches options.get(n) in
                // the list the listener receives.
                CharSequence[] qualityStringList = new CharSequence[options.size()];
                int size1 = options.size();
                for (int i = 0; i < size1; i++) {
                    qualityStringList[i] = options.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.holder.owner.context.getString(R.string.select_qualities));
                // Cancelable, and no cancel listener is set, so backing out plays nothing.
                builder.setCancelable(true);
                builder.setItems(qualityStringList, new QualitySelectListener(0, this, options, item));
                builder.show();
            } else {
                // A null list with show set gives only a toast; nothing plays.
                Toast.makeText(this.holder.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (holder.owner.adConfigProvider.getSettings().getPlayerChooser() == 1) {
            // Without show, the player chooser the settings ask for offers the first option.
            Dialog dialog = new Dialog(holder.owner.context);
            // The params returned here are then forced to bottom gravity and match-parent width
            // and height.
            WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.f(0,
                    com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.datastore.preferences.protobuf.r0_2.j(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Each of the four buttons gets its own listener with the options list, the episode
            // and the dialog; the easyplex one takes the row instead of this callback.
            dialog.findViewById(R.id.vlc).setOnClickListener(new RewardedAdClickListener(this, options, item, dialog, 3));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new DialogActionClickListener2(this, options, item, dialog, 3));
            dialog.findViewById(R.id.webCast).setOnClickListener(new RewardedAdClickListener(this, options, item, dialog, 0));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(
                    new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(holder, item, options, dialog, 1));
            com.applovin.exoplayer2.n0_2.l(dialog, 5, dialog.findViewById(R.id.bt_close), lp);
        } else {

            // Here the first option plays at once; an empty or null list throws instead.
            EpisodeAdapter.EpisodeViewHolder.playEpisode(holder, item, options.get(0).url);
        }
    }

    @Override
    public void onError() {
        // A failed resolution only shows a toast; nothing plays.
        Toast.makeText(this.holder.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
