/*
 * On each new SeasonData, puts its comments into the activity's CommentBottomSheet and sets that
 * sheet as the recycler's adapter. It then shows or hides the empty view, writes the comment
 * count, and binds the send button to DialogActionClickListener2 with the input field and the id.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;

import seasons.SeasonData;
import comments.CommentBottomSheet;

public final class CommentsObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton fab;
    public final EditText input;
    public final String id;

    public CommentsObserver(AnimeDetailsActivity activity, RecyclerView recycler, LinearLayout emptyView, TextView countView, FloatingActionButton fab, EditText input, String id) {
        this.activity = activity;
        this.recycler = recycler;
        this.emptyView = emptyView;
        this.countView = countView;
        this.fab = fab;
        this.input = input;
        this.id = id;
    }

    @Override
    public void onChanged(Object data) {
        EditText editText = input;
        String id = this.id;
        SeasonData page = (SeasonData) data;
        AnimeDetailsActivity activity = this.activity;
        // The comments are set before the adapter is attached and counted, so getItemCount
        // reflects this emission.
        activity.adHelper.setComments(page.getComments(), activity, activity.adConfig);
        CommentBottomSheet adHelper = activity.adHelper;
        RecyclerView recyclerView = recycler;
        recyclerView.setAdapter(adHelper);

        // The empty view follows the adapter's item count, while the count text below uses the raw
        // comments list size.
        if (activity.adHelper.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        String text = page.getComments().size() + " " + activity.getString(R.string.comments_size);
        countView.setText(text);

        // Each emission creates a new listener that replaces the button's previous one.
        DialogActionClickListener2 listener2 = new DialogActionClickListener2(activity, editText, id, recyclerView, 1);
        fab.setOnClickListener(listener2);
    }
}
