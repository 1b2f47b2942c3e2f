/*
 * Fits the paged base source to series ordered by rating. page builds, without sending, the
 * Retrofit call for one code and page number, and the caller handles the response.
 */
package nc;

import api.ApiService;
import api.PagedItemSource;

import df.AppSession;

import genres.GenreMediaResponse;

import retrofit2.Call;

/**
 * Pages of series by rating (GET series/byrating/{code}).
 */
public class TopRatedItemSource extends PagedItemSource {

    public TopRatedItemSource(ApiService requestInterface, AppSession settingsManager) {
        super(requestInterface, settingsManager);
    }

    @Override
    protected Call<GenreMediaResponse> page(String code, int page) {
        return requestInterface.getSeriesByRating(code, page);
    }
}
