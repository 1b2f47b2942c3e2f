package cast;

import android.content.Context;

import movies.MovieAdapter;

/**
 * A cast member's filmography, loaded page by page: the titles' grid, whose taps open each
 * title's details screen.
 */
public final class FilmographyAdapter extends MovieAdapter {

    public FilmographyAdapter(Context context) {
        super(context);
    }
}
