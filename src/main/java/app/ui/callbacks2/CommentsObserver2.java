/*
 * Shows a loaded comment list for one item. Each result fills the outer adapter's shared comment
 * sheet, attaches it to the recycler, toggles the empty view, updates the count label and rewires
 * the send button. Subscription, error and completion are ignored, so a failed load leaves the
 * views as they were.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import mi.ResultObserver;
import ni.Disposable;
import seasons.SeasonData;
import comments.CommentSendListener;

public final class CommentsObserver2 implements ResultObserver {
    public final EpisodesAdapter.AdDialogHolder holder;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final Integer id;

    public CommentsObserver2(EpisodesAdapter.AdDialogHolder holder, RecyclerView recycler, LinearLayout emptyView, TextView countView, FloatingActionButton sendButton, EditText input, Integer id) {
        this.holder = holder;
        this.recycler = recycler;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.input = input;
        this.id = id;
    }

    @Override
    public void onNext(Object value) {
        SeasonData result = (SeasonData) value;
        holder.this$0.commentsSheet.setComments(result.getComments(), holder.this$0.context, holder.this$0.authManager);
        recycler.setAdapter(holder.this$0.commentsSheet);
        // Emptiness is judged by the adapter after setComments, not by the raw list, so the empty
        // view follows what the recycler will show.
        if (holder.this$0.commentsSheet.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The count uses the result list size, so three comments give "3 Comments".
        countView.setText(result.getComments().size() + " Comments");
        // Each emission installs a new send listener, replacing the previous one, bound to this
        // observer, the input, the id and the recycler.
        sendButton.setOnClickListener(new CommentSendListener(this, input, id, recycler, 1));
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
