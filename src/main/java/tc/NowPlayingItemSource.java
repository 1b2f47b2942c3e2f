/*
 * Supplies the paged list source with pages from the all-movies genre list, one request for each
 * page.
 */
package tc;

import api.ApiService;
import api.PagedItemSource;

import df.AppSession;

import genres.GenreMediaResponse;

import retrofit2.Call;

/**
 * Pages of all movies (GET genres/movies/all/{code}).
 */
public class NowPlayingItemSource extends PagedItemSource {

    public NowPlayingItemSource(ApiService requestInterface, AppSession settingsManager) {
        super(requestInterface, settingsManager);
    }

    @Override
    protected Call<GenreMediaResponse> page(String code, int page) {
        // Returns the Retrofit call without running it, passing code and page through unchanged.
        return requestInterface.getMoviesGenreAll(code, page);
    }
}
