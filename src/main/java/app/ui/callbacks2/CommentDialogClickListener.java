/*
 * Dispatches a click to one of eight actions picked by kind. Seven of them start playback or
 * casting of a link, or of the first quality option, and then close a dialog, while kind 5 posts a
 * comment from a text box. value holds the owner of context and settings, extra the link, quality
 * list or text box, source the item or id, and view the dialog to close or, for kind 5, the list
 * tied to the comments. Each branch casts these without checks, so the arguments must match the
 * kind.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.episodes.PlayerOptionsAdapter;
import player.PlayerFragment;
import app.player.dialogs.QualityPickerCallback;
import episodes.Episode;
import items.SeasonItem;
import media.MediaItem2;
import quality.QualityOption;
import seasons.SeasonData;
import serie.CommentCallback;
import app.handlers.CommentFetchObserver;
import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

/**
 * Click listener shared by several dialogs and the comment box; {@code kind} selects the action.
 */
public final class CommentDialogClickListener implements View.OnClickListener {
    public final int kind;

    public final Object value;
    public final Object extra;

    public final Object source;

    /**
     * Typed as KeyEvent.Callback because both Dialog and View implement it, which lets one field
     * hold a Dialog for the playback kinds and a RecyclerView for kind 5.
     */
    public final KeyEvent.Callback view;

    public CommentDialogClickListener(Object value, Object extra, Object source, KeyEvent.Callback view, int kind) {
        this.kind = kind;

        this.value = value;
        this.extra = extra;

        this.source = source;

        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 6 have their own cases; any other value falls to the default season-episode
        // branch.
        switch (kind) {
            case 0:
                EpisodesAdapter episodesAdapter = (EpisodesAdapter) value;
                String link = (String) extra;
                Episode episode = (Episode) source;
                // this.view is needed because the onClick parameter named view shadows the field.
                Dialog dialog = (Dialog) this.view;

                UiUtils.playSeasonEpisode(episodesAdapter.context, link, episodesAdapter.media, episodesAdapter.settingsManager,episode,true);
                // Kinds 0 and 4 dismiss; the others hide the dialog.
                dialog.dismiss();
                break;
            case 1:
                StreamSelectionCallback streamSelectionCallback = (StreamSelectionCallback) value;
                ArrayList<QualityOption> optionArrayList = (ArrayList<QualityOption>) extra;
                Episode selectedEpisode = (Episode) source;
                Dialog dialog1 = (Dialog) this.view;

                EpisodesAdapter.AdDialogHolder adDialogHolder = streamSelectionCallback.holder;
                // Plays the first quality's url for the episode given as source. An empty quality
                // list throws IndexOutOfBoundsException.
                UiUtils.playEpisode(adDialogHolder.this$0.context, optionArrayList.get(0).url,selectedEpisode,adDialogHolder.this$0.settingsManager);
                dialog1.hide();
                break;
            case 2:
                PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback copy = (PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback) value;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) extra;
                MediaItem2 mediaItem2 = (MediaItem2) source;
                Dialog alertDialog = (Dialog) this.view;

                PlayerOptionsAdapter.PlayerOptionsHolder adapter = copy.this$1;
                UiUtils.playMovie(adapter.this$0.context, mediaItem2, adapter.this$0.settingsManager, qualityOptions.get(0).url);
                alertDialog.hide();
                break;
            case 3:
                PlayerOptionsAdapter.PlayerOptionsHolder.PlayerOptionsHolderItem optionsHolder = (PlayerOptionsAdapter.PlayerOptionsHolder.PlayerOptionsHolderItem) value;
                ArrayList<QualityOption> optionArrayList2 = (ArrayList<QualityOption>) extra;
                MediaItem2 selectedMedia = (MediaItem2) source;
                Dialog dialog2 = (Dialog) this.view;

                // Casts rather than plays, using the first quality's url with the first episode of
                // the first episode group.
                UiUtils.castEpisode(optionsHolder.val$v.this$0.context, optionArrayList2.get(0).url, selectedMedia.getEpisodeGroups().get(0).getEpisodes().get(0), optionsHolder.val$v.this$0.settingsManager);
                dialog2.hide();
                break;
            case 4:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) value;
                String movieLink = (String) extra;
                MediaItem2 downloadTemp = (MediaItem2) source;
                Dialog mDialog = (Dialog) this.view;

                // The activity itself serves as the context here.
                UiUtils.playMovie(movieDetailsActivity, downloadTemp, movieDetailsActivity.settingsManager,movieLink);
                mDialog.dismiss();
                break;
            case 5:
                CommentFetchObserver commentObserver = (CommentFetchObserver) value;
                EditText editText = (EditText) extra;
                // Id of the item being commented on. It is sent as its decimal string, so an id of
                // 42 goes out as "42".
                Integer id = (Integer) source;
                RecyclerView recyclerView = (RecyclerView) this.view;

                // Posts the typed comment; an empty box only shows a hint
                if (editText.getText() == null || editText.getText().toString().trim().isEmpty()) {
                    // Text that trims to nothing counts as empty, so a box holding only spaces
                    // shows the hint and sends nothing.
                    Toast.makeText(commentObserver.adapter.context, R.string.type_to_comment, Toast.LENGTH_SHORT).show();
                } else {
                    // The untrimmed text is sent. The observer, text box, id and list are handed
                    // to CommentCallback together with the request.
                    commentObserver.adapter.repository.api.addEpisodeComment(editText.getText().toString(), String.valueOf(id)).g(cj.a_2.b).e(li.a_2.a()).c(new CommentCallback(commentObserver, editText, id, recyclerView));
                }
                break;
            case 6:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) value;
                String streamLink = (String) extra;
                SeasonItem seasonItem = (SeasonItem) source;
                Dialog progressDialog = (Dialog) this.view;

                // Plays the stream link for the season item, with the activity as context.
                UiUtils.playStream(streamingetailsActivity,streamLink, streamingetailsActivity.settingsManager,seasonItem);
                progressDialog.hide();
                break;
            default:
                QualityPickerCallback qualityCallback = (QualityPickerCallback) value;
                ArrayList<QualityOption> optionArrayList3 = (ArrayList<QualityOption>) extra;
                SeasonData data = (SeasonData) source;
                Dialog dialog3 = (Dialog) this.view;

                PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler observer = qualityCallback.observer;
                // Always plays the season's first episode with the first quality's url.
                UiUtils.playEpisode(observer.this$1.this$0.context, optionArrayList3.get(0).url, data.getEpisodes().get(0), observer.this$1.this$0.settingsManager);
                dialog3.hide();
                break;
        }
    }
}
