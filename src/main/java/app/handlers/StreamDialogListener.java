/*
 * Handles a row pick in a quality list dialog, in two forms chosen by the constructor. Kind 0
 * serves a series-fragment episode: the chosen quality URL and the stream link at the stored index
 * go to the handler's callback. Kind 1 serves the player screen. With player choice 1 it builds a
 * bottom-sheet player picker whose four listeners capture the chosen row; otherwise it plays
 * straight through the reward-dialog callbacks.
 */
package app.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.datastore.preferences.protobuf.e_2;
import androidx.datastore.preferences.protobuf.r0_2;

import com.applovin.exoplayer2.n0_2;
import com.galvevik.app.R;

import java.util.ArrayList;
import java.util.List;

import app.episodes.EpisodeClickListener;
import player.PlayerFragment;
import app.player.dialogs.QualityPickerCallback;
import app.player.dialogs.SourceClickListener;
import app.ui.callbacks2.PlayerPickClickListener;
import app.ui.callbacks2.WebCastClickListener;
import episodes.Episode;
import episodes.StreamLink;
import media.AnimeSummary;
import quality.QualityOption;
import b9.CastHelper;
import seasons.SeasonData;

public final class StreamDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CastHelper.QualityCallback handler;
    /**
     * item and links hold different types per kind. Kind 0 stores an Episode and a List of
     * StreamLink, kind 1 a SeasonData and an AnimeSummary, and onClick casts them back.
     */
    public final Object item;
    public final ArrayList sources;
    public final Object links;
    /**
     * For kind 0 this selects the stream link; for kind 1 it is forwarded to direct playback and
     * to the in-app player listener.
     */
    public final int index;

    public StreamDialogListener(SerieFragment.EpisodeQualityHandler handler, Episode item, ArrayList sources, List links, int index) {
        this.kind = 0;
        this.handler = handler;
        this.item = item;
        this.sources = sources;
        this.links = links;
        this.index = index;
    }

    public StreamDialogListener(QualityPickerCallback handler, ArrayList sources, SeasonData item, AnimeSummary links, int index) {
        this.kind = 1;
        this.handler = handler;
        this.sources = sources;
        this.item = item;
        this.links = links;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        switch (kind) {
            case 0: {
                SerieFragment.EpisodeQualityHandler handler = (SerieFragment.EpisodeQualityHandler) this.handler;
                Episode episode = (Episode) item;
                List links = (List) this.links;
                // Example: which 1 with index 0 plays sources[1].url using the first stream link.
                String url = ((QualityOption) sources.get(which)).url;
                StreamLink link = (StreamLink) links.get(index);
                handler.callback.playEpisodeLink(episode, url, link);
                break;
            }
            default: {
                QualityPickerCallback holder = (QualityPickerCallback) this.handler;
                ArrayList sources = this.sources;
                SeasonData season = (SeasonData) item;
                AnimeSummary item = (AnimeSummary) links;
                int index = this.index;
                // The reward-dialog callbacks object, reached through the holder's observer,
                // supplies both the settings and the context for the dialog.
                PlayerFragment.RewardDialogCallbacks cast = holder.observer.owner;
                // Player choice 1 opens the picker; any other value skips the dialog.
                if (cast.controller.prefs.getSettings().getPlayerChoice() == 1) {
                    Dialog dialog = new Dialog(cast.controller.context);
                    WindowManager.LayoutParams params = e_2.f(0, n0_2.e(dialog, 1, R.layout.dialog_bottom_stream, false));
                    r0_2.j(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = -1;
                    // Width and height of -1 are MATCH_PARENT, so the sheet fills the window and
                    // sits at the bottom.
                    params.height = -1;
                    LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout players = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Every player listener gets the holder, sources, the chosen row, the season
                    // and the dialog. Only the in-app option also receives the item and the stored
                    // index, matching the arguments of the direct-play call below.
                    vlcLayout.setOnClickListener(new EpisodeClickListener(holder, sources, which, season, dialog, 8));
                    players.setOnClickListener(new PlayerPickClickListener(holder, sources, which, season, dialog, 11));
                    webcastLayout.setOnClickListener(new WebCastClickListener(holder, sources, which, season, dialog, 17));
                    easyPlexLayout.setOnClickListener(new SourceClickListener(holder, season, item, index, sources, which, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    r0_2.i(dialog, 21, dialog.findViewById(R.id.bt_close), params);
                } else {
                    // Direct play takes the quality at the chosen row; for example, which 2 uses
                    // the third option's url.
                    PlayerFragment.RewardDialogCallbacks.playFromCast(cast, season, item, index, ((QualityOption) sources.get(which)).url);
                }
                break;
            }
        }
    }
}
