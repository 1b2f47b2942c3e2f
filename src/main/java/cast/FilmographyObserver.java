package cast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.galvevik.app.ui.casts.CastDetailsActivity;

/**
 * The app's merged observer of the cast screen: kind picks the handler. Kind 0: a page of the
 * member's filmography arrives and the list shows it.
 */
public final class FilmographyObserver implements Observer<Object> {
    public final int kind;
    public final CastDetailsActivity activity;
    public final FilmographyAdapter adapter;

    public FilmographyObserver(int kind, CastDetailsActivity activity, FilmographyAdapter adapter) {
        this.kind = kind;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            adapter.submitList((PagedList) value);
        }
    }
}
