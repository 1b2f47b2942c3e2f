package card;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;

import kotlin.jvm.functions.Function1;

import media.MediaItem2;

/**
 * The app's merged switch-map function filed under this package: kind picks what the id maps to.
 * Kind 1: a cast member's id to the member's filmography, paged (MovieDetailViewModel).
 */
public final class ViewModelSwitchFunction implements Function1<String, LiveData<PagedList<MediaItem2>>> {
    public final MovieDetailViewModel viewModel;
    public final int kind;

    public ViewModelSwitchFunction(MovieDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String id) {
        if (kind == 1) {
            return viewModel.filmography(id);
        }
        throw new IllegalStateException("No switch of kind " + kind);
    }
}
