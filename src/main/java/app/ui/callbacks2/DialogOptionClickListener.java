/*
 * Handles a tap on one option in a chooser dialog. The kind picks how owner, items and argument
 * are cast. Most kinds then open or play the QualityOption url at position, with an episode and
 * the owner's playback settings, and hide the dialog. The two extra constructors fix kind at 6 and
 * 7; the general one takes kind as a parameter.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import media.MediaItem2;
import app.episodes.EpisodeAdapter;
import app.episodes.PlayerOptionsAdapter;
import app.episodes.QualityPickerCallback;
import items.SeasonItem;
import episodes.Episode;
import model.EpisodeData;
import app.player.dialogs.StreamExtractListener;
import player.PlayerFragment;
import quality.QualityOption;
import b9.CastHelper;
import streaming.CastStreamController;
import seasons.SeasonData;
import app.support.UiUtils;

import com.galvevik.app.ui.seriedetails.SerieAdsCallback;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieLoadObserver;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

public final class DialogOptionClickListener implements View.OnClickListener {
   /**
    * Selects the onClick branch; any value outside 0 to 7 goes to the default branch.
    */
   public final int kind;
   public final Object owner;
   public final Object items;
   /**
    * An index into items for the chosen QualityOption; in kind 7 it is passed on to
    * onStreamSelected instead.
    */
   public final int position;
   public final Object argument;
   public final Dialog dialog;

   public DialogOptionClickListener(CastHelper.QualityCallback owner, ArrayList items, int position, Object argument, Dialog dialog, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.items = items;
      this.position = position;
      this.argument = argument;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Dialog dialog = this.dialog;
      int position = this.position;
      Object argument = this.argument;
      Object items = this.items;
      Object owner = this.owner;
      switch (kind) {
         // Cases 0 and 1 differ only in the callback type they unwrap and in opening the link
         // versus playing it.
         case 0: {
            EpisodesAdapter.AdDialogHolder.LinkQualityCallback callback = (EpisodesAdapter.AdDialogHolder.LinkQualityCallback) owner;
            ArrayList list = (ArrayList) items;
            Episode episode = (Episode) argument;
            EpisodesAdapter.AdDialogHolder holder = callback.parent;
            // position must be a valid index into the list, or ArrayList.get throws
            // IndexOutOfBoundsException before the dialog hides.
            UiUtils.openEpisodeLink(holder.outer.context, ((QualityOption) list.get(position)).url, episode, holder.outer.playbackSettings);
            // hide() only hides the window and does not dismiss the dialog; case 6 dismisses
            // instead.
            dialog.hide();
            return;
         }
         case 1: {
            StreamSelectionCallback callback = (StreamSelectionCallback) owner;
            ArrayList list = (ArrayList) items;
            Episode episode = (Episode) argument;
            EpisodesAdapter.AdDialogHolder holder = callback.holder;
            UiUtils.playEpisodeLink(holder.outer.context, ((QualityOption) list.get(position)).url, episode, holder.outer.playbackSettings);
            dialog.hide();
            return;
         }
         // Case 2 works with EpisodeData rather than Episode, and passes the adapter's ad config
         // provider in place of playback settings.
         case 2: {
            QualityPickerCallback callback = (QualityPickerCallback) owner;
            ArrayList list = (ArrayList) items;
            EpisodeData episodeData = (EpisodeData) argument;
            EpisodeAdapter.EpisodeViewHolder holder = callback.viewHolder;
            UiUtils.playEpisodeData(holder.outer.context, ((QualityOption) list.get(position)).url, episodeData, holder.outer.adConfigProvider);
            dialog.hide();
            return;
         }
         // Cases 3, 4 and 5 take the first episode of the media's first season, so both lists must
         // be non-empty or get(0) throws.
         case 3: {
            PlayerOptionsAdapter.PlayerOptionsHolder.PlayerOptionsHolderItem item = (PlayerOptionsAdapter.PlayerOptionsHolder.PlayerOptionsHolderItem) owner;
            ArrayList list = (ArrayList) items;
            MediaItem2 media = (MediaItem2) argument;
            PlayerOptionsAdapter.PlayerOptionsHolder holder = item.viewHolder;
            UiUtils.openEpisodeLinkInPlayer(holder.outer.context, ((QualityOption) list.get(position)).url,
                  (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0), holder.outer.playbackSettings);
            dialog.hide();
            return;
         }
         case 4: {
            PlayerOptionsAdapter.PlayerOptionsHolder.OptionQualityCallback callback = (PlayerOptionsAdapter.PlayerOptionsHolder.OptionQualityCallback) owner;
            ArrayList list = (ArrayList) items;
            MediaItem2 media = (MediaItem2) argument;
            PlayerOptionsAdapter.PlayerOptionsHolder holder = callback.parent;
            UiUtils.playEpisodeLink(holder.outer.context, ((QualityOption) list.get(position)).url,
                  (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0), holder.outer.playbackSettings);
            dialog.hide();
            return;
         }
         case 5: {
            CastStreamController.CastStreamHandler.CastStreamCallback callback = (CastStreamController.CastStreamHandler.CastStreamCallback) owner;
            ArrayList list = (ArrayList) items;
            MediaItem2 media = (MediaItem2) argument;
            CastStreamController.CastStreamHandler adapter = callback.parent;
            UiUtils.openEpisodeLink(adapter.outer.context, ((QualityOption) list.get(position)).url,
                  (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0), adapter.outer.playbackSettings);
            dialog.hide();
            return;
         }
         // Case 6 is set by the SerieAdsCallback constructor and plays through the activity held
         // by the callback's load observer.
         case 6: {
            SerieAdsCallback callback = (SerieAdsCallback) owner;
            SeasonData data = (SeasonData) argument;
            ArrayList list = (ArrayList) items;
            callback.getClass();
            // The chosen link plays once per episode of the season, and the dialog is dismissed on
            // each pass. With no episodes nothing plays and the dialog stays up.
            for (Episode episode : data.getEpisodes()) {
               // The load observer is read on each pass, so every episode uses the same activity
               // and its playback settings.
               SerieLoadObserver loadObserver = callback.loadObserver;
               UiUtils.playEpisodeLink(loadObserver.activity, ((QualityOption) list.get(position)).url, episode, loadObserver.activity.playbackSettings);
               dialog.dismiss();
            }
            return;
         }
         // Case 7 stores the media in items and a title in argument, and hands position to the
         // activity instead of indexing a list.
         case 7: {
            StreamingetailsActivity activity = (StreamingetailsActivity) owner;
            MediaItem2 media = (MediaItem2) items;
            String title = (String) argument;
            int counter = StreamingetailsActivity.counter;
            activity.onStreamSelected(position, media, title);
            dialog.hide();
            return;
         }
         // Any other kind plays the chosen url with the first episode of the season data, reaching
         // the context through the selection's parent.
         default: {
            StreamExtractListener callback = (StreamExtractListener) owner;
            ArrayList list = (ArrayList) items;
            SeasonData data = (SeasonData) argument;
            PlayerFragment.RewardDialogCallbacks.Selection observer = callback.observer;
            UiUtils.playEpisodeLink(observer.parent.outer.context, ((QualityOption) list.get(position)).url,
                  (Episode) data.getEpisodes().get(0), observer.parent.outer.playbackSettings);
            dialog.hide();
            return;
         }
      }
   }

   /**
    * Fixes kind at 6; here the season data comes before the option list, unlike the general
    * constructor's order.
    */
   public DialogOptionClickListener(SerieAdsCallback owner, SeasonData argument, ArrayList items, int position, Dialog dialog) {
      this.kind = 6;
      this.owner = owner;
      this.argument = argument;
      this.items = items;
      this.position = position;
      this.dialog = dialog;
   }

   /**
    * Fixes kind at 7 for a stream chooser: items holds the media and argument holds a title
    * string.
    */
   public DialogOptionClickListener(StreamingetailsActivity owner, MediaItem2 items, String argument, int position, Dialog dialog) {
      this.kind = 7;
      this.owner = owner;
      this.items = items;
      this.argument = argument;
      this.position = position;
      this.dialog = dialog;
   }
}
