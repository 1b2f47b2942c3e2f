package serie;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;

import app.comments.CommentResponse;
import app.handlers.CommentFetchObserver;
import app.handlers.SerieFragment;
import li.AndroidSchedulers;
import mi.ResultObserver;
import scheduling.IoScheduler;

/**
 * The answer to a comment posted on an episode's comments sheet: the box is emptied and the
 * comments are loaded again into the sheet (by its CommentFetchObserver); an error is told in a
 * toast.
 */
public final class CommentCallback implements ResultObserver<CommentResponse> {

    public final CommentFetchObserver observer;
    public final EditText editText;
    public final Integer episodeId;
    public final RecyclerView recyclerView;

    public CommentCallback(CommentFetchObserver observer, EditText editText, Integer episodeId, RecyclerView recyclerView) {
        this.observer = observer;
        this.editText = editText;
        this.episodeId = episodeId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onNext(CommentResponse comment) {
        SerieFragment adapter = observer.adapter;
        Toast.makeText(adapter.context, adapter.context.getString(R.string.comment_sent), Toast.LENGTH_SHORT).show();
        editText.setText("");
        adapter.repository.apiService.getEpisodeComments(episodeId, adapter.settingsManager.getSettings().apiKey)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(observer.adapter.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
