/*
 * Handles a tap in a list of qualities for an episode. It reads the player chooser setting from
 * the adapter's ad config provider. It then either plays the tapped quality at once through
 * EpisodeAdapter.EpisodeViewHolder.playEpisode or builds a bottom sheet of four player rows. Each
 * row listener gets the tapped index, the same qualities list, the episode, the callback and the
 * new dialog, so the chosen player looks the url up itself and closes the sheet.
 */
package app.episodes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;

import com.galvevik.app.R;

import java.util.ArrayList;

import app.ui.callbacks2.DialogOptionClickListener;
import app.ui.callbacks2.PlayerChooserClickListener;
import app.ui.callbacks2.VideoPlayerClickListener;
import model.EpisodeData;
import quality.QualityOption;

/**
 * The quality list of an episode's hosted link (QualityPickerCallback): with the player chooser
 * setting on, the picked quality goes to the player sheet (VLC, MX Player, Web Video Caster or
 * the app's own), else it plays in the app's own.
 */
public final class QualitySelectListener implements DialogInterface.OnClickListener {

    public final QualityPickerCallback callback;
    /**
     * The row listeners index into this list with the tapped position, so it must not change while
     * the sheet is open.
     */
    public final ArrayList<QualityOption> qualities;
    public final EpisodeData episode;

    /** kind tells the quality lists apart. */
    public QualitySelectListener(int kind, QualityPickerCallback callback, ArrayList<QualityOption> qualities, EpisodeData episode) {
        this.callback = callback;
        this.qualities = qualities;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        EpisodeAdapter adapter = callback.holder.outer;
        // Any setting value other than 1 skips the sheet and plays in the app's own player. The
        // return keeps the sheet from being built as well.
        if (adapter.adConfigProvider.getSettings().getPlayerChooser() != 1) {
            EpisodeAdapter.EpisodeViewHolder.playEpisode(callback.holder, episode, qualities.get(which).url);
            return;
        }
        // A new Dialog is built on the adapter's context for each tap, so each tap gets its own
        // sheet.
        Dialog dialog = new Dialog(adapter.context);
        WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.f(0,
                com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_bottom_stream, false));
        androidx.datastore.preferences.protobuf.r0_2.j(dialog, lp);
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The VLC row and the app's own player row share PlayerChooserClickListener and are told
        // apart only by its second argument, 2 or 5.
        dialog.findViewById(R.id.vlc).setOnClickListener(new PlayerChooserClickListener(which, 2, dialog, callback, episode, qualities));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new VideoPlayerClickListener(callback, qualities, which, episode, dialog, 3));
        dialog.findViewById(R.id.webCast).setOnClickListener(new DialogOptionClickListener(callback, qualities, which, episode, dialog, 2));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new PlayerChooserClickListener(which, 5, dialog, callback, episode, qualities));
        com.applovin.exoplayer2.n0_2.l(dialog, 5, dialog.findViewById(R.id.bt_close), lp);
    }
}
