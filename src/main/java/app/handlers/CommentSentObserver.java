/*
 * Reacts to a successful comment submission on the series details screen. It shows a confirmation
 * message, hides the soft keyboard, clears the comment box and asks the view model to reload
 * comments for the stored id. It then re-attaches one comments observer that feeds the given
 * recycler view. A static weak reference remembers the most recent comments observer, so each
 * success removes the earlier one before adding a new one and observers do not pile up on the
 * comments LiveData. The subscribe, error and complete callbacks do nothing.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ni.Disposable;
import mi.ResultObserver;
import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

public final class CommentSentObserver implements ResultObserver {
    /**
     * Shared by every instance. It is weak, so once nothing else holds the observer it can be
     * collected, get() returns null and the removal step is skipped.
     */
    private static WeakReference<MultiCaseObserver> lastCommentsObserver;
    public final EditText input;
    public final RecyclerView recyclerView;
    public final String commentId;
    public final SerieDetailsActivity activity;

    public CommentSentObserver(SerieDetailsActivity activity, EditText input, String commentId, RecyclerView recyclerView) {
        this.activity = activity;
        this.input = input;
        this.commentId = commentId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onSuccess(@NotNull Object obj) {
        Context context = activity.getApplicationContext();
        String commentSentMsg = activity.getString(R.string.comment_sent);
        UiUtils.showMessage(context, commentSentMsg);
        // Close the keyboard after the comment has been sent
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        input.setText("");
        // commentId must parse as a decimal int; a non-numeric string throws NumberFormatException
        // here, after the input has already been cleared.
        activity.serieViewModel.loadComments(Integer.parseInt(commentId));
        MultiCaseObserver previous = lastCommentsObserver != null ? lastCommentsObserver.get() : null;
        if (previous != null) {
            activity.serieViewModel.comments.removeObserver(previous);
        }
        MultiCaseObserver commentsObserver = new MultiCaseObserver(1, this, this.recyclerView);
        lastCommentsObserver = new WeakReference<>(commentsObserver);
        // The activity is the lifecycle owner, so delivery to the new observer follows the
        // activity's lifecycle.
        activity.serieViewModel.comments.observe(activity, commentsObserver);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
