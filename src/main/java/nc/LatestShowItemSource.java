/*
 * Fits the paged base source to the latest-added series. page only builds the Retrofit call for a
 * code and page number, and leaves sending it and reading the response to the caller.
 */
package nc;

import api.ApiService;
import api.PagedItemSource;

import df.AppSession;

import genres.GenreMediaResponse;

import retrofit2.Call;

/**
 * Pages of the latest series (GET series/latestadded/{code}).
 */
public class LatestShowItemSource extends PagedItemSource {

    public LatestShowItemSource(ApiService requestInterface, AppSession settingsManager) {
        super(requestInterface, settingsManager);
    }

    @Override
    protected Call<GenreMediaResponse> page(String code, int page) {
        return requestInterface.getLatestSeries(code, page);
    }
}
