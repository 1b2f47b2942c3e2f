/*
 * Fits the paged base source to every series of a genre code. page builds, without sending, the
 * Retrofit call for one page, and the caller handles the response.
 */
package nc;

import api.ApiService;
import api.PagedItemSource;

import df.AppSession;

import genres.GenreMediaResponse;

import retrofit2.Call;

/**
 * Pages of all series (GET genres/series/all/{code}).
 */
public class TvShowItemSource extends PagedItemSource {

    public TvShowItemSource(ApiService requestInterface, AppSession settingsManager) {
        super(requestInterface, settingsManager);
    }

    @Override
    protected Call<GenreMediaResponse> page(String code, int page) {
        return requestInterface.getSeriesGenreAll(code, page);
    }
}
