package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.CommentSentObserver;

import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

/**
 * The send button of a comments sheet. kind tells the sheets apart and decides how host, input,
 * id and list are cast. Kind 7 posts the typed comment on a series (media/series/addcomment);
 * CommentSentObserver then reloads its comments into the list.
 */
public final class CommentSendListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object input;
    public final Object id;
    public final Object list;

    public CommentSendListener(Object host, Object input, Object id, Object list, int kind) {
        this.kind = kind;
        this.host = host;
        this.input = input;
        this.id = id;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                SerieDetailsActivity activity = (SerieDetailsActivity) host;
                EditText text = (EditText) input;
                String serieId = (String) id;
                RecyclerView recyclerView = (RecyclerView) list;
                // An empty comment is not sent; the user is asked to type one.
                if (TextUtils.isEmpty(text.getText())) {
                    Toast.makeText(activity, activity.getString(R.string.type_to_comment), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.repository.apiService.addSeriesComment(text.getText().toString(), serieId)
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommentSentObserver(activity, text, serieId, recyclerView));
                return;
            }
            default:
                return;
        }
    }
}
