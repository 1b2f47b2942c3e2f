package app.movies;

import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;

/** Hears the comments of the movie shown by activity (TaggedObserver tag 2 shows them). */
public final class MovieCommentsObserver {

    public final MovieDetailsActivity activity;

    public MovieCommentsObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }
}
