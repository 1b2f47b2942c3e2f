package consumers;

import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;

import functions.Consumer;

/**
 * Error callback of a request: hands the error to the movie detail view model's error handler.
 */
public final class DetailErrorConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DetailErrorConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // Kind 1: the cast credits request of the movie detail view model failed.
            default:
                MovieDetailViewModel.b((MovieDetailViewModel) target, (Throwable) value);
                return;
        }
    }
}
