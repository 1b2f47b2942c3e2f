/*
 * Supplies the paged list source with pages of the latest added movies, one request for each page.
 */
package tc;

import api.ApiService;
import api.PagedItemSource;

import df.AppSession;

import genres.GenreMediaResponse;

import retrofit2.Call;

/**
 * Pages of the latest movies (GET movies/latestadded/{code}).
 */
public class LatestItemSource extends PagedItemSource {

    public LatestItemSource(ApiService requestInterface, AppSession settingsManager) {
        super(requestInterface, settingsManager);
    }

    @Override
    protected Call<GenreMediaResponse> page(String code, int page) {
        // Returns the Retrofit call without running it, passing code and page through unchanged.
        return requestInterface.getLatestMovies(code, page);
    }
}
