/*
 * Routes a click to one of nine playback or reporting actions, chosen by the integer kind fixed
 * when the listener is built. The four object fields are untyped, and each branch of onClick casts
 * them to the roles it needs, so a wrong type or a wrong argument order for a kind only fails with
 * ClassCastException at click time. Most branches take the URL of the first quality option in a
 * list, start playback through UiUtils or a holder method, and then hide the dialog. Kind 5
 * instead sends the text typed in an EditText as a report request through the activity's view
 * model. It then rebinds an observer on the view model's seasons LiveData, which receives the
 * result.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import app.episodes.PlayerOptionsAdapter;
import app.episodes.EpisodeAdapter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.activity.k_2;

import scheduling.IoScheduler;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;

import quality.QualityOption;

import episodes.Episode;
import model.EpisodeData;

import app.handlers.QualitySelectionCallback;
import app.handlers.SerieFragment;

import java.util.ArrayList;

import items.SeasonItem;

import mi.h_2;

import player.PlayerFragment;

import app.support.UiUtils;

import tj.ContinueCallback;

import media.MediaItem2;

import seasons.SeasonData;

/**
 * Every field is final and set once by a constructor, so each instance is bound to a single branch
 * for its whole life.
 */
public final class a_2 implements View.OnClickListener {
    /**
     * Values 0 to 8 pick the explicit cases in onClick, and any other value falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Holds the object that owns the action, such as a view holder, fragment, activity or
     * callback, depending on kind.
     */
    public final Object host;
    /**
     * Holds a list of quality options, an episode data object or a plain string, depending on
     * kind.
     */
    public final Object payload;
    /**
     * Holds an EditText, a list, an episode or a media item, depending on kind.
     */
    public final Object input;
    /**
     * For every branch except kind 0 this is the Dialog that is hidden or dismissed after the
     * action; kind 0 uses it as a continue callback.
     */
    public final Object dialog;

    /**
     * Fixes kind 5, the report branch, and puts the EditText in input and the String in payload,
     * matching the casts made in that branch.
     */
    public a_2(MovieDetailsActivity host, EditText input, String payload, Dialog dialog) {
        this.kind = 5;
        this.host = host;
        this.input = input;
        this.payload = payload;
        this.dialog = dialog;
    }

    /**
     * The caller sets kind; host, payload, input and dialog are cast by the branch it picks.
     * Argument order is host, payload, input, dialog, then kind. Each value must go in by the role
     * its branch casts it to.
     */
    public a_2(Object host, Object payload, Object input, Object dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind0 = this.kind;
        Object dialogRef = this.dialog;
        Object inputRef = this.input;
        Object payloadRef = this.payload;
        Object hostRef = this.host;
        // The kind chosen at construction decides which handler runs.
        switch (kind0) {
            case 0:
                // Kind 0 hands all four references and the clicked view to a static helper in the
                // same package, with host used as a transition name.
                PayPalContinueButton.a(
                        (PEnums.TransitionName) hostRef,
                        (String) payloadRef,
                        (String) inputRef,
                        (ContinueCallback) dialogRef,
                        view);
                return;
            case 1:
                {
                    EpisodeAdapter.EpisodeViewHolder selector = (EpisodeAdapter.EpisodeViewHolder) hostRef;
                    EpisodeData data = (EpisodeData) payloadRef;
                    ArrayList list = (ArrayList) inputRef;
                    Dialog dialog = (Dialog) dialogRef;

                    // Only the first option is used; an empty list throws
                    // IndexOutOfBoundsException here, before the dialog is hidden.
                    String quality = ((QualityOption) list.get(0)).url;

                    EpisodeAdapter.EpisodeViewHolder.playEpisode(selector, data, quality);
                    // The dialog is hidden rather than dismissed, so the same Dialog instance can
                    // be shown again later.
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback handler =
                            (PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback) hostRef;
                    ArrayList list = (ArrayList) payloadRef;
                    MediaItem2 data = (MediaItem2) inputRef;
                    Dialog dialog = (Dialog) dialogRef;

                    PlayerOptionsAdapter.PlayerOptionsHolder holder = handler.holder;
                    // The episode played is the first episode of the media's first season; if
                    // either list is empty, get(0) throws before playback starts.
                    UiUtils.playEpisodeStream(
                            holder.outer.context,
                            ((QualityOption) list.get(0)).url,
                            (Episode) ((SeasonItem) data.getSeasons().get(0)).getEpisodes().get(0),
                            holder.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback handler =
                            (PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback) hostRef;
                    ArrayList list = (ArrayList) payloadRef;
                    MediaItem2 data = (MediaItem2) inputRef;
                    Dialog dialog = (Dialog) dialogRef;

                    PlayerOptionsAdapter.PlayerOptionsHolder holder = handler.holder;
                    // Kind 3 takes the same inputs as kind 2 and differs only in calling
                    // loadEpisodeStream instead of playEpisodeStream.
                    UiUtils.loadEpisodeStream(
                            holder.outer.context,
                            ((QualityOption) list.get(0)).url,
                            (Episode) ((SeasonItem) data.getSeasons().get(0)).getEpisodes().get(0),
                            holder.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) hostRef;
                    ArrayList list = (ArrayList) payloadRef;
                    EpisodeData data = (EpisodeData) inputRef;
                    Dialog dialog = (Dialog) dialogRef;

                    EpisodeAdapter.EpisodeViewHolder binder = holder;
                    // Unlike kind 1, this branch expects the list in payload and the episode data
                    // in input.
                    UiUtils.playEpisodeData(
                            binder.outer.context,
                            ((QualityOption) list.get(0)).url,
                            data,
                            binder.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 5:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) hostRef;
                    EditText text = (EditText) inputRef;
                    String s = (String) payloadRef;
                    Dialog dialog = (Dialog) dialogRef;

                    int requestCode = MovieDetailsActivity.REQUEST_CODE;

                    text.getText();

                    // The request is sent only when the text is non-null; otherwise the click does
                    // nothing and the dialog stays open.
                    if (text.getText() != null) {
                        MovieDetailViewModel model = activity.movieViewModel;

                        // The typed text is sent as the third argument of reportContent, after
                        // the token and payload s.
                        String season = text.getText().toString();
                        // The API key from the session settings is sent as the token argument.
                        String token = model.session.getSettings().apiKey;

                        // The report request is subscribed on the IO scheduler, so the network
                        // call runs off the main thread.
                        h_2 handle =
                                k_2.e(model.api.service.reportContent(token, s, season)
                                        .subscribeOn(IoScheduler.IO));

                        // A successful result is written into model.seasons, and errors go to a
                        // consumer that is given the model.
                        consumers.LiveDataConsumer setter = new consumers.LiveDataConsumer(model.seasons, 5);
                        consumers.ErrorConsumer errorHandler = new consumers.ErrorConsumer(model, 1);

                        ri.ConsumerObserver consumer = new ri.ConsumerObserver(setter, errorHandler);
                        handle.subscribe(consumer);
                        // The observer is added to the model's disposables, so it is disposed
                        // together with the model's other subscriptions.
                        model.disposables.add(consumer);

                        // Earlier observers are removed and the value is cleared before observing
                        // again. Without this, observers would stack up across clicks, and the new
                        // observer would at once receive the previous report's result instead of
                        // null.
                        activity.movieViewModel.seasons.removeObservers(activity);
                        activity.movieViewModel.seasons.setValue(null);
                        // The dialog is passed to this observer rather than hidden here, so what
                        // happens to it depends on the observer's handling of the result.
                        activity.movieViewModel.seasons.observe(
                                activity,
                                new ae.ObserverAdapter(2, activity, dialog));
                    }
                    return;
                }
            case 6:
                {
                    SerieFragment fragment = (SerieFragment) hostRef;
                    String s = (String) payloadRef;
                    Episode episode = (Episode) inputRef;
                    Dialog dialog = (Dialog) dialogRef;

                    // Here the payload string itself is the link, passed with the fragment's
                    // series, settings and episode and a true flag; the dialog is dismissed, not
                    // just hidden.
                    UiUtils.playStream(fragment.context, s, fragment.serie, fragment.settingsManager, episode, true);
                    dialog.dismiss();
                    return;
                }
            case 7:
                {
                    SerieFragment.SerieActionHandler.ItemHandler handler =
                            (SerieFragment.SerieActionHandler.ItemHandler) hostRef;
                    ArrayList list = (ArrayList) payloadRef;
                    Episode episode = (Episode) inputRef;
                    Dialog dialog = (Dialog) dialogRef;

                    SerieFragment.SerieActionHandler outer = handler.outer;
                    // Kind 7 behaves like kind 2, but the episode comes in directly instead of
                    // being read from the media's first season.
                    UiUtils.openEpisodeStream(
                            outer.outer.context,
                            ((QualityOption) list.get(0)).url,
                            episode,
                            outer.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 8:
                {
                    QualitySelectionCallback callback = (QualitySelectionCallback) hostRef;
                    EpisodeData data = (EpisodeData) payloadRef;
                    ArrayList list = (ArrayList) inputRef;
                    Dialog dialog = (Dialog) dialogRef;

                    String quality = ((QualityOption) list.get(0)).url;

                    int s = EpisodeDetailsActivity.REQUEST_CODE;
                    // The first quality URL and the episode data are passed to the activity's
                    // startStream.
                    callback.activity.startStream(data, quality);
                    dialog.hide();
                    return;
                }
            default:
                {
                    PlayerFragment.RewardDialogCallbacks.Selection holder = (PlayerFragment.RewardDialogCallbacks.Selection) hostRef;
                    ArrayList list = (ArrayList) payloadRef;
                    SeasonData season = (SeasonData) inputRef;
                    Dialog dialog = (Dialog) dialogRef;

                    PlayerFragment.RewardDialogCallbacks.Selection binder = holder;
                    // Runs for any kind outside 0 to 8, playing the first episode of the given
                    // season with the first quality URL.
                    UiUtils.playEpisodeStream(
                            binder.outer.outer.context,
                            ((QualityOption) list.get(0)).url,
                            (Episode) season.getEpisodes().get(0),
                            binder.outer.outer.settingsManager);
                    dialog.hide();
                    return;
                }
        }
    }
}
