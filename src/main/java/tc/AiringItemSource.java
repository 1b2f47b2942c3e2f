/*
 * Supplies the paged list source with movie pages ordered by views, one request for each page.
 */
package tc;

import api.ApiService;
import api.PagedItemSource;

import df.AppSession;

import genres.GenreMediaResponse;

import retrofit2.Call;

/**
 * Pages of movies by views (GET movies/byviews/{code}).
 */
public class AiringItemSource extends PagedItemSource {

    public AiringItemSource(ApiService requestInterface, AppSession settingsManager) {
        super(requestInterface, settingsManager);
    }

    @Override
    protected Call<GenreMediaResponse> page(String code, int page) {
        // Returns the Retrofit call without running it, passing code and page through unchanged.
        return requestInterface.getMoviesByViews(code, page);
    }
}
