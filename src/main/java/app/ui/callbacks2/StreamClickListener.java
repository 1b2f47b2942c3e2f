/*
 * For kind 0, an episode plays only when enableStream is exactly 1, and then handleEpisodeClick
 * takes over. The other kind goes through a chain of checks on the item's premium flag, a value
 * read from authManager, and the episodeWebview and watchAdsToPlay settings. The chain ends by
 * loading the stream, starting a timed webview dialog, offering a subscribe dialog, or showing the
 * premium dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.episodes.EpisodeAdapter;
import app.episodes.TimedAdTask;
import app.episodes.WebCastListener;
import episodes.Episode;
import model.EpisodeData;
import app.support.DialogFactory;
import details.GoProClickListener;

import com.galvevik.app.R;

/**
 * Shared click listener for two kinds of episode rows. The value of kind decides which types
 * holder and payload are cast to. Kind 0 expects an EpisodesAdapter.AdDialogHolder with an
 * Episode; any other kind expects an EpisodeAdapter.EpisodeViewHolder with EpisodeData. A wrong
 * pairing throws ClassCastException.
 */
public final class StreamClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final Object payload;

    /**
     * The arguments come in the order holder, payload, position, kind, which differs from the
     * order the fields are assigned.
     */
    public StreamClickListener(RecyclerView.ViewHolder holder, Object payload, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        RecyclerView.ViewHolder holder = this.holder;

        switch (kind) {
            case 0:
                EpisodesAdapter.AdDialogHolder adHolder = (EpisodesAdapter.AdDialogHolder) holder;
                Episode episode = (Episode) payload;
                EpisodesAdapter adapter = adHolder.adapter;

                // Any value other than 1 shows the not-available toast and stops there.
                if (episode.getEnableStream() != 1) {
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                    return;
                }
                adHolder.handleEpisodeClick(episode, position);
                break;
            default:
                EpisodeAdapter.EpisodeViewHolder handler = (EpisodeAdapter.EpisodeViewHolder) holder;
                EpisodeData item = (EpisodeData) payload;
                int position = this.position;
                int i = EpisodeAdapter.EpisodeViewHolder.DEFAULT_POSITION;

                EpisodeAdapter episodeActions = handler.owner;

                // Episodes with no videos get the no-stream dialog before any premium or ad check
                // runs.
                if (item.getVideos().isEmpty()) {
                    DialogFactory.showNoStreamDialog(episodeActions.context);
                    return;
                }


                // A premium item with the authManager value 1 notifies adsManager and then loads
                // the stream, skipping every dialog.
                if (item.getPremium() == 1 && android.support.v4.media.a_2.c(episodeActions.authManager) == 1) {
                    episodeActions.adsManager.onStreamRequested();
                    handler.loadStream(item, position);
                }
                // AD
                else if (episodeActions.appSession.getSettings().getEpisodeWebview() == 1) {
                    Dialog dialog = new Dialog(episodeActions.context);

                    WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.f(0,
                            com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.episode_webview, false));
                    androidx.datastore.preferences.protobuf.r0_2.j(dialog, layoutParams);
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // The started task is stored on the adapter's adTimer, replacing any earlier
                    // one, and the dialog is shown after the task starts.
                    episodeActions.adTimer = new TimedAdTask(handler, dialog, item, position).start();
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);

                }
                // VIP
                else if (episodeActions.appSession.getSettings().getWatchAdsToPlay() == 1 && item.getPremium() != 1 && android.support.v4.media.a_2.c(episodeActions.authManager) == 0) {
                    Dialog dialog = new Dialog(episodeActions.context);

                    WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.f(0,
                            com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_subscribe, false));
                    androidx.datastore.preferences.protobuf.r0_2.j(dialog, layoutParams);
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;


                    // The watch-ads button gets WebCastListener with 1, and the go-pro button gets
                    // GoProClickListener with 4. Both receive the dialog.
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WebCastListener(handler, item, position, dialog, 1));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(4, handler, dialog));
                    android.support.v4.media.a_2.j(dialog, 7, dialog.findViewById(R.id.bt_close), layoutParams);

                }
                // FREE
                else if (episodeActions.appSession.getSettings().getWatchAdsToPlay() == 0 && item.getPremium() == 0) {
                    handler.loadStream(item, position);
                } else if ((android.support.v4.media.a_2.c(episodeActions.authManager)) == 1 && item.getPremium() == 0) {
                    handler.loadStream(item, position);
                } else {
                    // Example: premium 1, authManager value 0 and webview 0 fail every check
                    // above, so this premium dialog is shown.
                    DialogFactory.showPremiumDialog(episodeActions.context);
                }
        }
    }
}
