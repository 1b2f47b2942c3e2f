/*
 * One click handler shared by several quality pickers. The type fixed at construction decides how
 * callback and item are cast and which UiUtils call starts playback with the picked quality's url.
 * Three constructors fill the same six fields; the second sets type to 7, and the others take it
 * from their last argument. A type that does not match the objects passed in fails with
 * ClassCastException at click time, not at construction.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import streaming.CastStreamController;
import com.galvevik.app.ui.seriedetails.SerieAdsCallback;
import com.galvevik.app.ui.seriedetails.SerieLoadObserver;
import app.episodes.EpisodeAdapter;
import episodes.Episode;
import model.EpisodeData;
import app.handlers.SerieFragment;
import java.util.ArrayList;
import df.AppSession;
import media.MediaItem2;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;
import app.player.dialogs.QualityPickerCallback;
import quality.QualityOption;
import items.SeasonItem;
import seasons.SeasonData;
import b9.CastHelper;
import app.support.UiUtils;
import episodes.StreamLink;

public final class PlayerOptionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 to 7 each have a case, and any other value falls to the
     * default SeasonData branch.
     */
    public final int type;
    /**
     * Declared as the common CastHelper.QualityCallback; each branch casts it to the concrete
     * callback its type expects.
     */
    public final CastHelper.QualityCallback callback;
    /**
     * Holds an Episode, EpisodeData, MediaItem2 or SeasonData, depending on type.
     */
    public final Object item;
    public final ArrayList qualities;
    /**
     * For type 7 this indexes the media item's videos rather than qualities.
     */
    public final int position;
    public final Dialog dialog;

    /**
     * The argument order is callback, item, qualities, index, dialog, type; options feeds item,
     * and dialogs feeds type.
     */
    public PlayerOptionClickListener(CastHelper.QualityCallback events, Object options, ArrayList qualityOptions, int pos, Dialog clicked, int dialogs) {
        this.type = dialogs;
        this.callback = events;
        this.item = options;
        this.qualities = qualityOptions;
        this.position = pos;
        this.dialog = clicked;
    }

    /**
     * Takes the player's QualityPickerCallback and always builds a type 7 listener; here qualities
     * comes before the media item.
     */
    public PlayerOptionClickListener(QualityPickerCallback events, ArrayList qOptions, MediaItem2 md, int index, Dialog dialog) {
        this.type = 7;
        this.callback = events;
        this.qualities = qOptions;
        this.item = md;
        this.position = index;
        this.dialog = dialog;
    }

    /**
     * Same fields as the first constructor, but item comes after the index; the int named dialog
     * is the type, and dialog4 is the dialog.
     */
    public PlayerOptionClickListener(CastHelper.QualityCallback events, ArrayList qOptions2, int qIdx2, Object ep3, Dialog dialog4, int dialog) {
        this.type = dialog;
        this.callback = events;
        this.qualities = qOptions2;
        this.position = qIdx2;
        this.item = ep3;
        this.dialog = dialog4;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Dialog dialog = this.dialog;
        int i2 = this.position;
        ArrayList arrayList = this.qualities;
        Object obj = this.item;
        CastHelper.QualityCallback qualityCallback = this.callback;
        // Each branch starts playback first and then hides the dialog; type 6 dismisses it.
        // Every branch except type 7 takes the source from qualities at position.
        switch (i) {
            // Type 0 plays the picked url for the episode with UiUtils.playStream, using the
            // context and session reached through AdDialogCallback.this$1.
            case 0:
                AdDialogCallback adDialogCallback = (AdDialogCallback) qualityCallback;
                Episode episode = (Episode) obj;
                EpisodesAdapter.AdDialogHolder adDialogHolder = adDialogCallback.this$1;
                UiUtils.playStream(adDialogHolder.this$0.context, ((QualityOption) arrayList.get(i2)).url, episode, adDialogHolder.this$0.session);
                dialog.hide();
                return;
            // Type 1 differs from type 0 only in its callback class and in calling
            // UiUtils.openStream.
            case 1:
                StreamSelectionCallback streamSelectionCallback = (StreamSelectionCallback) qualityCallback;
                Episode episode2 = (Episode) obj;
                EpisodesAdapter.AdDialogHolder adDialogHolder2 = streamSelectionCallback.holder;
                UiUtils.openStream(adDialogHolder2.this$0.context, ((QualityOption) arrayList.get(i2)).url, episode2, adDialogHolder2.this$0.session);
                dialog.hide();
                return;
            // Type 2 passes the callback's view holder, the EpisodeData and the url to the static
            // EpisodeViewHolder.playEpisode.
            case 2:
                app.episodes.QualityPickerCallback qualityPickerCallback = (app.episodes.QualityPickerCallback) qualityCallback;
                EpisodeData episodeData = (EpisodeData) obj;
                qualityPickerCallback.getClass();
                String str = ((QualityOption) arrayList.get(i2)).url;
                EpisodeAdapter.EpisodeViewHolder.playEpisode(qualityPickerCallback.viewHolder, episodeData, str);
                dialog.hide();
                return;
            // Types 3 and 4 use the first episode of the media item's first season, so they need
            // at least one season holding at least one episode.
            case 3:
                CastStreamController.CastStreamHandler.CastStreamCallback seasonCallback = (CastStreamController.CastStreamHandler.CastStreamCallback) qualityCallback;
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                UiUtils.openStream(seasonCallback.this$1.this$0.context, ((QualityOption) arrayList.get(i2)).url, (Episode) ((SeasonItem) mediaItem2.getSeasons().get(0)).getEpisodes().get(0), seasonCallback.this$1.this$0.session);
                dialog.hide();
                return;
            // Type 4 is type 3 with UiUtils.playStream in place of openStream.
            case 4:
                CastStreamController.CastStreamHandler.CastStreamCallback castStreamCallback = (CastStreamController.CastStreamHandler.CastStreamCallback) qualityCallback;
                MediaItem2 mediaItem22 = (MediaItem2) obj;
                CastStreamController.CastStreamHandler castStreamHandler = castStreamCallback.this$1;
                UiUtils.playStream(castStreamHandler.this$0.context, ((QualityOption) arrayList.get(i2)).url, (Episode) ((SeasonItem) mediaItem22.getSeasons().get(0)).getEpisodes().get(0), castStreamHandler.this$0.session);
                dialog.hide();
                return;
            // Type 5 calls UiUtils.startStream, passing the handler's activity rather than a
            // context field.
            case 5:
                SerieFragment.EpisodeQualityHandler castCallback = (SerieFragment.EpisodeQualityHandler) qualityCallback;
                Episode episode3 = (Episode) obj;
                SerieFragment.SerieActionHandler serieActionHandler = castCallback.handler;
                UiUtils.startStream(serieActionHandler.this$0.activity, ((QualityOption) arrayList.get(i2)).url, episode3, serieActionHandler.this$0.session);
                dialog.hide();
                return;
            case 6:
                SerieAdsCallback serieAdsCallback = (SerieAdsCallback) qualityCallback;
                SeasonData seasonData = (SeasonData) obj;
                serieAdsCallback.getClass();
                // The same source is opened once for every episode of the season, and the dialog
                // is dismissed on each pass. An empty season opens nothing and leaves the dialog
                // showing.
                for (final Episode episode4 : seasonData.getEpisodes()) {
                    // Here the last openStream argument is the activity's adapter, where the other
                    // openStream calls pass a session.
                    SerieLoadObserver serieLoadObserver = serieAdsCallback.observer;
                    UiUtils.openStream(serieLoadObserver.activity, ((QualityOption) arrayList.get(i2)).url, episode4, serieLoadObserver.activity.adapter);
                    dialog.dismiss();
                }
                return;
            case 7:
                QualityPickerCallback playerQualityCallback = (QualityPickerCallback) qualityCallback;
                MediaItem2 mediaItem23 = (MediaItem2) obj;
                PlayerItemClickHandler resultObserver = playerQualityCallback.observer;
                Context context = resultObserver.this$1.this$0.context;
                // The url always comes from the first quality, whatever position holds; an empty
                // qualities list makes get(0) throw IndexOutOfBoundsException.
                String str2 = ((QualityOption) arrayList.get(0)).url;
                AppSession appSession = resultObserver.this$1.this$0.session;
                // showChoice gets the media item and its video at position instead of an episode.
                UiUtils.showChoice(context, str2, mediaItem23, (StreamLink) mediaItem23.getVideos().get(i2));
                dialog.hide();
                return;
            // Types outside 0 to 7 open the url for the SeasonData's first episode, through the
            // same player QualityPickerCallback class that type 7 uses.
            default:
                QualityPickerCallback playerOptionDialog = (QualityPickerCallback) qualityCallback;
                SeasonData seasonData2 = (SeasonData) obj;
                PlayerItemClickHandler resultObserver2 = playerOptionDialog.observer;
                UiUtils.openStream(resultObserver2.this$1.this$0.context, ((QualityOption) arrayList.get(i2)).url, (Episode) seasonData2.getEpisodes().get(0), resultObserver2.this$1.this$0.session);
                dialog.hide();
                return;
        }
    }
}
