/*
 * Fills in PagedItemSource's per-page request with the series-by-year endpoint; the constructor
 * only hands the client and settings to the base class.
 */
package rc;

import api.ApiService;
import api.PagedItemSource;

import df.AppSession;

import genres.GenreMediaResponse;

import retrofit2.Call;

/**
 * Pages of series by year (GET series/byyear/{code}).
 */
public class HorrorSource extends PagedItemSource {

    public HorrorSource(ApiService requestInterface, AppSession settingsManager) {
        super(requestInterface, settingsManager);
    }

    /**
     * Same shape as the anime sources, but this one asks for series; the Call is returned
     * unexecuted.
     */
    @Override
    protected Call<GenreMediaResponse> page(String code, int page) {
        return requestInterface.getSeriesByYear(code, page);
    }
}
