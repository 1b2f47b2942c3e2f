/*
 * A single-result observer of an episode's comment fetch. On success it gives the comments to the
 * fragment's shared commentBottomSheet adapter and attaches that adapter to the sheet's list. It
 * then sets the empty view and count text and binds the send button to a
 * CommentDialogClickListener that holds this observer, the input, the episode id and the list. A
 * failed fetch only shows the error message in a toast, and the Disposable from onSubscribe is not
 * kept.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks2.CommentDialogClickListener;

import com.galvevik.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mi.ResultObserver;

import ni.Disposable;

import seasons.SeasonData;

/**
 * Fills an episode's comments sheet when its comments arrive: the list, the empty view and the
 * count, and a send button (CommentDialogClickListener kind 5) that posts the typed comment
 * (media/episode/addcomment) and loads the comments again.
 */
public final class CommentFetchObserver implements ResultObserver<SeasonData> {
    public final SerieFragment adapter;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText input;
    /**
     * A boxed id handed to the send listener as given.
     */
    public final Integer episodeId;

    public CommentFetchObserver(SerieFragment adapter, RecyclerView recyclerView, LinearLayout emptyView,
            TextView countView, FloatingActionButton sendButton, EditText input, Integer episodeId) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.input = input;
        this.episodeId = episodeId;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(SeasonData response) {
        adapter.commentBottomSheet.setComments(response.getComments(), adapter.context, adapter.authState);
        recyclerView.setAdapter(adapter.commentBottomSheet);
        // The count is read from the adapter after setComments, so the empty view follows what the
        // adapter holds: 0 items shows it, any other count hides it.
        emptyView.setVisibility(adapter.commentBottomSheet.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // For example, 3 comments gives "3 " followed by the comments_size string.
        countView.setText(response.getComments().size() + " " + adapter.context.getString(R.string.comments_size));
        // Each success sets a new listener, replacing the previous one, so repeated loads leave
        // only one.
        sendButton.setOnClickListener(new CommentDialogClickListener(this, input, episodeId, recyclerView, 5));
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(adapter.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
