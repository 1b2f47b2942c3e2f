package app.episodes;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.handlers.SerieFragment;
import app.support.UiUtils;
import app.ui.callbacks2.LiveDataObserver;

import com.galvevik.app.R;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;
import com.galvevik.app.ui.viewmodels.StreamingDetailViewModel;

import li.AndroidSchedulers;

import java.util.ArrayList;

import episodes.Episode;
import media.MediaItem2;
import quality.QualityOption;
import scheduling.IoScheduler;

/**
 * The app's merged click listener: kind picks the action, and owner, input, payload and target
 * are cast by it. Kind 6 is the send button of an episode's report sheet (the series' episode
 * rows): the typed message is sent with the episode's title (report/{code}); once answered, the
 * sheet closes and the user is told. Kind 9 is the send button of a live channel's report sheet.
 */
public final class QualityOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object input;
    public final Object payload;
    public final Object target;
    public final int position;

    public QualityOptionClickListener(Object owner, Object input, Object payload, KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.payload = payload;
        this.target = target;
        this.position = 0;
    }

    /** As the quality chooser of a title row builds it: the quality at position of qualities. */
    public QualityOptionClickListener(Object owner, ArrayList qualities, int position, Object item, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = qualities;
        this.payload = item;
        this.target = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The MX Player row of a title row's quality chooser: the first episode of a
                // series or an anime, else the movie.
                PlayerOptionsAdapter adapter = ((PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback) owner).holder.outer;
                String url = ((QualityOption) ((ArrayList) input).get(position)).url;
                Episode episode = PlayerOptionsAdapter.PlayerOptionsHolder.firstEpisode((MediaItem2) payload);
                if (episode != null) {
                    UiUtils.openEpisodeStream(adapter.context, url, episode, adapter.settingsManager);
                } else {
                    UiUtils.playMediaStream(adapter.context, url, (MediaItem2) payload, adapter.settingsManager);
                }
                ((Dialog) target).hide();
                return;
            }
            case 6: {
                SerieFragment.SerieActionHandler holder = (SerieFragment.SerieActionHandler) owner;
                EditText message = (EditText) input;
                String title = (String) payload;
                Dialog dialog = (Dialog) target;
                SerieFragment adapter = holder.adapter;
                // An empty message is not sent; the sheet stays open.
                if (TextUtils.isEmpty(message.getText())) {
                    return;
                }
                adapter.repository.apiService.reportContent(adapter.settingsManager.getSettings().apiKey, title,
                        message.getText().toString())
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            dialog.dismiss();
                            Toast.makeText(adapter.context, adapter.context.getString(R.string.report_sent),
                                    Toast.LENGTH_SHORT).show();
                        }, error -> Toast.makeText(adapter.context, error.getMessage(), Toast.LENGTH_SHORT).show(),
                                () -> {
                                });
                return;
            }
            case 9: {
                // The send button of a channel's report sheet: the typed message is sent with the
                // channel's name (report/{code}) into the screen's linksState, whose answer closes
                // the sheet (LiveDataObserver kind 4).
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                EditText message = (EditText) input;
                StreamingDetailViewModel model = activity.detailViewModel;
                model.disposables.add(activity.networkMonitor.requestInterface
                        .reportContent(activity.settingsManager.getSettings().getApiToken(), (String) payload,
                                message.getText().toString())
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            model.linksState.setValue(response);
                            new LiveDataObserver(4, activity, target).onChanged(response);
                        }, new app.ui.callbacks.CallbackDispatcher(model, 0), () -> {
                        }));
                return;
            }
            default:
                return;
        }
    }
}
