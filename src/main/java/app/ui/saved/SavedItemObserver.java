/*
 * Reacts to a local-store lookup of a saved title: a null result shows a short removed-from-list
 * toast, any other result opens the details screen with the row's title as the "movie" extra.
 */
package app.ui.saved;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galvevik.app.R;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;

import model.MediaSummary;

/** Opens a saved title's details while the local store still holds it, else says it was removed. */
public class SavedItemObserver implements Observer<MediaSummary> {
    public final SavedAdapter.ItemViewHolder holder;
    public final Context context;
    public final SavedItem item;

    public SavedItemObserver(SavedAdapter.ItemViewHolder holder, Context context, SavedItem item) {
        this.holder = holder;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onChanged(MediaSummary saved) {
        // A null summary means the store no longer holds the title, so nothing opens.
        if (saved == null) {
            Toast.makeText(context, R.string.removed_from_list, Toast.LENGTH_SHORT).show();
            return;
        }
        // The extra is the row's own title, not the looked-up summary.
        context.startActivity(new Intent(context, MovieDetailsActivity.class).putExtra("movie", item.media));
    }
}
