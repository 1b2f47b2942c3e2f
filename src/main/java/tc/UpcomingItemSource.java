/*
 * Supplies the paged list source with movie pages ordered by year, one request for each page.
 */
package tc;

import api.ApiService;
import api.PagedItemSource;

import df.AppSession;

import genres.GenreMediaResponse;

import retrofit2.Call;

/**
 * Pages of movies by year (GET movies/byyear/{code}).
 */
public class UpcomingItemSource extends PagedItemSource {

    public UpcomingItemSource(ApiService requestInterface, AppSession settingsManager) {
        super(requestInterface, settingsManager);
    }

    @Override
    protected Call<GenreMediaResponse> page(String code, int page) {
        // Returns the Retrofit call without running it, passing code and page through unchanged.
        return requestInterface.getMoviesByYear(code, page);
    }
}
