package app.movies;

import android.widget.EditText;

import app.comments.CommentResponse;
import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;

import mi.ResultObserver;

/**
 * The answer to a comment posted on the comments sheet of the movie shown by activity: the user is
 * told, the box is emptied and the comments load again (TaggedObserver tag 2 shows them).
 */
public final class MovieCommentsObserver implements ResultObserver<CommentResponse> {

    public final MovieDetailsActivity activity;
    public final EditText input;

    public MovieCommentsObserver(MovieDetailsActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onNext(CommentResponse comment) {
        UiUtils.showToast(activity, activity.getString(R.string.comment_sent));
        input.setText("");
        activity.n();
    }

    @Override
    public void onError(Throwable e) {
        UiUtils.showToast(activity, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
