package comments;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.support.UiUtils;
import app.ui.callbacks2.CommentsObserver2;
import app.ui.callbacks2.EpisodesAdapter;
import app.ui.callbacks2.StreamSelectionCallback;

import com.galvevik.app.R;

import episodes.Episode;

import java.util.ArrayList;

import li.AndroidSchedulers;

import quality.QualityOption;

import scheduling.IoScheduler;

/**
 * A button of an anime episode's sheets; kind picks the sheet and what the arguments are. 1: the
 * send button of the episode's comments (its CommentsObserver2, the message box, the episode id
 * and the list): the comment is posted, then the list loads again. 2: the Web Video Caster button
 * of the chooser of a resolved link (its StreamSelectionCallback, the qualities and the episode):
 * the first quality opens there.
 */
public final class CommentSendListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object extra;
    /** The list (kind 1) or the dialog (kind 2). */
    public final KeyEvent.Callback view;

    public CommentSendListener(Object owner, Object value, Object extra, KeyEvent.Callback view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        switch (kind) {
            case 1: {
                CommentsObserver2 observer = (CommentsObserver2) owner;
                EditText input = (EditText) value;
                Integer id = (Integer) extra;
                RecyclerView recycler = (RecyclerView) view;
                EpisodesAdapter adapter = observer.holder.this$0;
                String message = input.getText().toString();
                // An empty message only shows a hint.
                if (message.trim().isEmpty()) {
                    Toast.makeText(adapter.context, R.string.type_to_comment, Toast.LENGTH_SHORT).show();
                    return;
                }
                adapter.mediaRepository.requestInterface.addAnimeEpisodeComment(message, String.valueOf(id))
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(comment -> {
                            input.setText("");
                            adapter.mediaRepository.requestInterface
                                    .getAnimeEpisodeComments(id, adapter.settingsManager.getSettings().apiKey)
                                    .subscribeOn(IoScheduler.IO)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new CommentsObserver2(observer.holder, recycler, observer.emptyView,
                                            observer.countView, observer.sendButton, input, id));
                        }, error -> UiUtils.showMessage(adapter.context, error.getMessage()), () -> {
                        });
                return;
            }
            default: {
                StreamSelectionCallback callback = (StreamSelectionCallback) owner;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) value;
                Episode episode = (Episode) extra;
                EpisodesAdapter.AdDialogHolder holder = callback.holder;
                UiUtils.playEpisodeStream(holder.adapter.context, qualities.get(0).url, episode, holder.adapter.session);
                ((Dialog) view).hide();
            }
        }
    }
}
