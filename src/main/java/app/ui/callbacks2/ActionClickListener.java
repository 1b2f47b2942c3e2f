/*
 * Handles a click on an item of a choice dialog, where which is the chosen position, and acts on
 * one of two object sets picked by kind. Kind 0 plays a stream from the first episode of a season.
 * Embedded links are resolved through CastHelper, with an AnimeSourceCallback receiving the
 * result. Otherwise playback starts at once, or a bottom sheet offers three players, depending on
 * the user's player setting. Any other kind opens the built-in player on the trailer URL of the
 * chosen quality.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.animes.DetailsSubscriber;
import com.galvevik.app.ui.animes.AnimeSourceCallback;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.trailer.TrailerSourcesListener;

import seasons.SeasonData;
import b9.CastHelper;
import episodes.Episode;
import episodes.StreamLink;
import media.AnimeSummary;
import media.MediaItem2;
import playback.PlaybackRecord;
import quality.QualityOption;

import java.util.ArrayList;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the season stream case, any other value for the trailer
     * case. first to fourth must hold the types that branch casts them to, or onClick throws
     * ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionClickListener(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                DetailsSubscriber detailsSubscriber = (DetailsSubscriber) first;
                SeasonData seasonData = (SeasonData) second;
                AnimeSummary animeSummary = (AnimeSummary) third;
                MediaItem2 mediaItem2 = (MediaItem2) fourth;
                // which indexes the videos of the season's first episode. An embed value of
                // exactly 1 sends the link to be resolved before playing, and the listener set
                // before resolve carries the flow on.
                if (((StreamLink) ((Episode) seasonData.getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
                    CastHelper castHelper = new CastHelper(detailsSubscriber.activity);
                    castHelper.listener = new AnimeSourceCallback(detailsSubscriber, animeSummary, seasonData, mediaItem2);
                    castHelper.resolve(((StreamLink) ((Episode) seasonData.getEpisodes().get(0)).getVideos().get(which)).getLink());
                    return;
                }
                AnimeDetailsActivity animeDetailsActivity = detailsSubscriber.activity;
                // Any player choice other than 1 streams directly; only 1 shows the player picker
                // below.
                if (animeDetailsActivity.userSession.getSettings().getPlayerChoice() != 1) {
                    AnimeDetailsActivity.startStreaming(animeDetailsActivity, animeSummary, seasonData, mediaItem2);
                    return;
                }
                Dialog dialog = new Dialog(detailsSubscriber.activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0, dialog.getWindow());
                androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from
                // the bottom edge.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                // Each option gets the same which, so whichever player the user picks plays the
                // stream chosen in the first dialog.
                linearLayout.setOnClickListener(new PlayerOptionClickListener2(detailsSubscriber, seasonData, which, dialog, 0));
                linearLayout2.setOnClickListener(new DialogActionListener(which, 0, detailsSubscriber, seasonData, dialog));
                linearLayout3.setOnClickListener(new DetailsDialogClickListener(detailsSubscriber, animeSummary, seasonData, mediaItem2, dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            default:
                TrailerSourcesListener trailerSourcesListener = (TrailerSourcesListener) first;
                String str = (String) second;
                ArrayList arrayList = (ArrayList) third;
                String str2 = (String) fourth;
                Intent intent3 = new Intent(trailerSourcesListener.activity, (Class<?>) EasyPlexMainPlayer.class);
                // The URL comes from the QualityOption at which. second and fourth are passed as
                // they are into the record, which the player reads under the easyplex_media_key
                // extra.
                intent3.putExtra("easyplex_media_key", PlaybackRecord.create("4", null, null, "trailer", str, ((QualityOption) arrayList.get(which)).url, str2, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0));
                trailerSourcesListener.activity.startActivity(intent3);
                return;
        }
    }
}
