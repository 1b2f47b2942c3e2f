/*
 * Handles the pick of a stream in an episode's source chooser, where the picked index selects one
 * of the episode's stream links. The link's token and app name are first copied into the shared
 * AppConfig statics, and then one route is taken. Embed links open EmbedActivity, cast-type links
 * go through a new CastHelper on the fragment, and a connected cast session casts the episode.
 * Otherwise the link opens through a bottom dialog of player choices or straight through the
 * owner's openSource. The constructor's position is forwarded as the source index to openSource
 * and to DialogOptionClickListener.
 */
package app.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EmbedActivity;

import b9.CastHelper;
import app.dialogs.DialogDismissListener;
import app.episodes.WebCastListener;
import episodes.Episode;
import app.support.AppConfig;
import app.ui.callbacks2.ChoiceDialogClickListener;

public final class EpisodeSourceClickListener implements DialogInterface.OnClickListener {
    public final CastSession castSession;
    public final SerieFragment.SerieActionHandler owner;
    public final Episode series;
    /**
     * Forwarded as the first argument of openSource; the link itself is chosen by the click's
     * index i.
     */
    public final int position;

    public EpisodeSourceClickListener(int position, CastSession castSession, Episode series, SerieFragment.SerieActionHandler owner) {
        this.owner = owner;
        this.series = series;
        this.castSession = castSession;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {                       
        // Only non-empty values overwrite the statics, so a link without a token keeps whatever an
        // earlier pick stored.
        if (this.series.getStreamLinks().get(i).getUserToken() != null && !this.series.getStreamLinks().get(i).getUserToken().isEmpty()) {
            AppConfig.userToken = this.series.getStreamLinks().get(i).getUserToken();
        }

        if (this.series.getStreamLinks().get(i).getAppName() != null && !this.series.getStreamLinks().get(i).getAppName().isEmpty()) {
            AppConfig.appName = this.series.getStreamLinks().get(i).getAppName();
        }

        // Type 1 takes precedence over every other field: an embed link never reaches the cast or
        // player-dialog checks.
        if (this.series.getStreamLinks().get(i).getType() == 1) {
            Intent intent = new Intent(this.owner.fragment.context, EmbedActivity.class);
            intent.putExtra("link", this.series.getStreamLinks().get(i).getLink());
            this.owner.fragment.context.startActivity(intent);

        } else if (this.series.getStreamLinks().get(i).getCastType() == 1) {
            // Taken from the shared CastContext at click time, not the castSession passed to the
            // constructor.
            final CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();

            // Every cast-type pick replaces any earlier CastHelper stored on the fragment with a
            // new one.
            this.owner.fragment.castHelper = new CastHelper(this.owner.fragment.context);

            if (this.owner.fragment.appSession.getConfig().getCastConfig() != null && !android.support.v4.media.a_2.q(this.owner.fragment.appSession)) {
                CastHelper.castConfig = androidx.datastore.preferences.protobuf.r0_2.d(this.owner.fragment.appSession, this.owner.fragment.castHelper);
            }

            this.owner.fragment.castHelper.receiverAppId = AppConfig.apiBaseUrl;
            this.owner.fragment.castHelper.listener = new CastSessionListener(i, currentCastSession, this.series, this.owner);
            this.owner.fragment.castHelper.load(this.series.getStreamLinks().get(i).getLink());

        } else {
            // With a connected session the picked link goes to castEpisode, and no dialog is
            // shown.
            if (this.castSession != null && this.castSession.isConnected()) {
                this.owner.castEpisode(this.series, this.castSession, this.series.getStreamLinks().get(i).getLink());
                
            } else {  
                // Player dialog mode 1 lets the user choose a player; any other mode opens the
                // link at once in the inner else branch.
                if (this.owner.fragment.appSession.getConfig().getPlayerDialogMode() == 1) {
                    Dialog dialog = new Dialog(this.owner.fragment.context);
                    int windowFlags = 0;
                    WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.f(windowFlags,
                            com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_bottom_stream, false));

                    androidx.datastore.preferences.protobuf.r0_2.j(dialog, lp);

                    // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom edge.
                    int gravity = 80;
                    lp.gravity = gravity;

                    // -1 is MATCH_PARENT, used for both width and height.
                    int width = -1;
                    lp.width = width;

                    int height = -1;
                    lp.height = height;

                    LinearLayout external_player = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout MxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

                    // Each option gets the same owner, episode, link index and dialog, and differs
                    // only in the trailing mode number: 2, 1 and 4 here.
                    external_player.setOnClickListener(
                        new ChoiceDialogClickListener(
                            this.owner,
                            this.series,
                            i,
                            dialog,
                            2
                        )
                    );
                    
                    MxPlayer.setOnClickListener(
                        new DialogDismissListener(
                            this.owner,
                            this.series,
                            i,
                            dialog,
                            1
                        )
                    );

                    webCast.setOnClickListener(
                        new WebCastListener(
                            this.owner,
                            this.series,
                            i,
                            dialog,
                            4
                        )
                    );

                    // This option takes the constructor's position and the link index i, and opens
                    // through openSource like the non-dialog path.
                    easyPlex.setOnClickListener(
                        new DialogOptionClickListener(
                            this.position,
                            i, 
                            dialog, 
                            this.series, 
                            this.owner
                        )
                    );

                    dialog.show();
                    // The gravity and size set on lp above reach the window through this
                    // setAttributes call, made after show().
                    Window window = dialog.getWindow();
                    window.setAttributes(lp);
                    View bt_close = dialog.findViewById(R.id.bt_close);
                    int periodInMillis = 16;
                    android.support.v4.media.a_2.j(dialog, periodInMillis, bt_close, lp);

                } else {
                    // Without the dialog, the picked link opens directly, with the constructor's
                    // position as the source index.
                    String link = this.series.getStreamLinks().get(i).getLink();
                    this.owner.openSource(this.position, this.series, this.series.getStreamLinks().get(i), link);
                }
            }
        }
    }
}
