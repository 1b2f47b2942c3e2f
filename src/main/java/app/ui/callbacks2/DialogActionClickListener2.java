/*
 * Handles a button press in one of several dialogs; action chooses the branch, and the three
 * generic objects and the dialog field are cast to what that branch needs. Action 0 sends a report
 * about a media item and watches its response, and action 1 posts a comment. Action 2 launches a
 * stream, and the remaining actions open the first quality option's URL in an in-app or external
 * player before hiding the dialog. Callers must pass objects of the types each branch casts to, or
 * the click throws ClassCastException.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem2;
import episodes.StreamLink;
import episodes.Episode;
import model.EpisodeData;
import app.data.reports.ReportResponse;
import seasons.SeasonData;
import items.SeasonItem;
import quality.QualityOption;
import repository.AppComponent;
import app.episodes.EpisodeAdapter;
import app.episodes.PlayerOptionsAdapter;
import app.handlers.QualitySelectionCallback;
import app.player.dialogs.QualityPickerCallback;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;
import li.AndroidSchedulers;
import ri.ConsumerObserver;
import scheduling.IoScheduler;
import app.streaming.StreamLauncher;
import app.support.UiUtils;
import app.ui.consumers.LiveDataValueConsumer;
import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import com.galvevik.app.ui.viewmodels.AnimeViewModel;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch: 0 to 6 have their own cases, and any other value falls into the default
     * one.
     */
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed as KeyEvent.Callback because both Dialog and View implement it; action 1 passes a
     * RecyclerView here and the other actions pass a Dialog.
     */
    public final KeyEvent.Callback dialog;

    public DialogActionClickListener2(Object first, Object second, Object third, KeyEvent.Callback dialog, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) first;
                EditText text = (EditText) second;
                String mediaId = (String) third;
                Dialog commentDialog = (Dialog) dialog;
                text.getText();
                if (text.getText() != null) {
                    AnimeViewModel viewModel = activity.animeViewModel;
                    String userId = String.valueOf(activity.userSession.getUser().id);
                    String comment = text.getText().toString();
                    // The report request runs on the background scheduler, and the success
                    // consumer pushes its result into commentResponse. The observer is added to
                    // the view model's composite disposable so it is cleaned up along with it.
                    mi.h_2 request = androidx.activity.k_2.e(viewModel.mediaRepository.requestInterface.reportContent(userId, mediaId, comment).subscribeOn(IoScheduler.BACKGROUND));
                    androidx.lifecycle.MutableLiveData<ReportResponse> response = viewModel.commentResponse;
                    Objects.requireNonNull(response);
                    LiveDataValueConsumer onSuccess = new LiveDataValueConsumer(response, 0);
                    androidx.fragment.app.c1_2 onError = new androidx.fragment.app.c1_2(viewModel, 15);
                    ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
                    request.subscribe(observer);
                    viewModel.compositeDisposable.add(observer);
                    // Old observers are dropped and the value is cleared before observing again.
                    // This stops repeated clicks from stacking observers, and it keeps the new
                    // DetailsObserver from being handed an earlier response, which LiveData
                    // delivers on attach.
                    activity.animeViewModel.commentResponse.removeObservers(activity);
                    activity.animeViewModel.commentResponse.setValue(null);
                    activity.animeViewModel.commentResponse.observe(activity, new DetailsObserver(0, activity, commentDialog));
                }
                break;
            }
            case 1: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) first;
                EditText text = (EditText) second;
                String mediaId = (String) third;
                RecyclerView recycler = (RecyclerView) dialog;
                // Blank input gets a toast instead of being posted.
                if (!TextUtils.isEmpty(text.getText().toString())) {
                    AppComponent component = activity.episodeState;
                    String comment = text.getText().toString();
                    // The post runs on the IO scheduler and its result comes back on the main
                    // thread, where CommentPostObserver can touch the input and the recycler.
                    component.repository.addComment(comment, mediaId).subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostObserver(activity, text, mediaId, recycler));
                } else {
                    UiUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                }
                break;
            }
            case 2: {
                StreamLauncher launcher = (StreamLauncher) first;
                StreamLink stream = (StreamLink) second;
                String value = (String) third;
                Dialog qualityDialog = (Dialog) dialog;
                // The stream is launched with the chosen value before the dialog is hidden.
                launcher.launch(stream, value);
                qualityDialog.hide();
                break;
            }
            case 3: {
                app.episodes.QualityPickerCallback listener = (app.episodes.QualityPickerCallback) first;
                ArrayList options = (ArrayList) second;
                EpisodeData episodeData = (EpisodeData) third;
                Dialog qualityDialog = (Dialog) dialog;
                EpisodeAdapter.EpisodeViewHolder holder = listener.holder;
                // Only the first quality option is used, so the list must hold at least one entry
                // or get(0) throws IndexOutOfBoundsException; the same holds for every branch
                // below.
                UiUtils.openEpisodeInPlayer(holder.this$0.context, ((QualityOption) options.get(0)).url, episodeData, holder.this$0.settingsManager);
                qualityDialog.hide();
                break;
            }
            case 4: {
                PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback listener = (PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback) first;
                ArrayList options = (ArrayList) second;
                MediaItem2 media = (MediaItem2) third;
                Dialog qualityDialog = (Dialog) dialog;
                PlayerOptionsAdapter.PlayerOptionsHolder holder = listener.val$q;
                // The episode is the first episode of the media's first season, so both of those
                // lists must be non-empty.
                UiUtils.openInExternalPlayer(holder.this$0.context, ((QualityOption) options.get(0)).url, (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0),
                        holder.this$0.settingsManager);
                qualityDialog.hide();
                break;
            }
            case 5: {
                QualitySelectionCallback callback = (QualitySelectionCallback) first;
                ArrayList options = (ArrayList) second;
                EpisodeData episodeData = (EpisodeData) third;
                Dialog qualityDialog = (Dialog) dialog;
                String url = ((QualityOption) options.get(0)).url;
                EpisodeDetailsActivity activity = callback.activity;
                // Unlike action 3, the context and the settings come straight from the episode
                // details activity held by the callback.
                UiUtils.openEpisodeInPlayer(activity, url, episodeData, activity.settingsManager);
                qualityDialog.hide();
                break;
            }
            case 6: {
                QualityPickerCallback viewHolder = (QualityPickerCallback) first;
                ArrayList options = (ArrayList) second;
                SeasonData seasonData = (SeasonData) third;
                Dialog qualityDialog = (Dialog) dialog;
                PlayerItemClickHandler observer = viewHolder.observer;
                // The context and the settings are reached through two levels of outer instances
                // of the click handler.
                UiUtils.openInPlayer(observer.this$1.this$0.context, ((QualityOption) options.get(0)).url, (Episode) seasonData.getEpisodes().get(0), observer.this$1.this$0.settingsManager);
                qualityDialog.hide();
                break;
            }
            default: {
                // Any action other than 0 to 6 lands here. Like action 6 it plays the season's
                // first episode, but it uses an external player.
                QualityPickerCallback listener = (QualityPickerCallback) first;
                ArrayList options = (ArrayList) second;
                SeasonData seasonData = (SeasonData) third;
                Dialog qualityDialog = (Dialog) dialog;
                PlayerItemClickHandler observer = listener.observer;
                UiUtils.openInExternalPlayer(observer.this$1.this$0.context, ((QualityOption) options.get(0)).url, (Episode) seasonData.getEpisodes().get(0), observer.this$1.this$0.settingsManager);
                qualityDialog.hide();
                break;
            }
        }
    }
}
