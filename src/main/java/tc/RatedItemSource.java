/*
 * Supplies the paged list source with movie pages ordered by rating, one request for each page.
 */
package tc;

import api.ApiService;
import api.PagedItemSource;

import df.AppSession;

import genres.GenreMediaResponse;

import retrofit2.Call;

/**
 * Pages of movies by rating (GET movies/byrating/{code}).
 */
public class RatedItemSource extends PagedItemSource {

    public RatedItemSource(ApiService requestInterface, AppSession settingsManager) {
        super(requestInterface, settingsManager);
    }

    @Override
    protected Call<GenreMediaResponse> page(String code, int page) {
        // Returns the Retrofit call without running it, passing code and page through unchanged.
        return requestInterface.getMoviesByRating(code, page);
    }
}
