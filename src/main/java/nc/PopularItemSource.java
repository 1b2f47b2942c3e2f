/*
 * Fits the paged base source to series ordered by views. page only builds the Retrofit call for a
 * code and page number, and leaves sending it and reading the response to the caller.
 */
package nc;

import api.ApiService;
import api.PagedItemSource;

import df.AppSession;

import genres.GenreMediaResponse;

import retrofit2.Call;

/**
 * Pages of series by views (GET series/byviews/{code}).
 */
public class PopularItemSource extends PagedItemSource {

    public PopularItemSource(ApiService requestInterface, AppSession settingsManager) {
        super(requestInterface, settingsManager);
    }

    @Override
    protected Call<GenreMediaResponse> page(String code, int page) {
        return requestInterface.getSeriesByViews(code, page);
    }
}
