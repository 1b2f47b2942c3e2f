/*
 * Fills in PagedItemSource's per-page request with the animes-by-year endpoint; the constructor
 * only hands the client and settings to the base class.
 */
package rc;

import api.ApiService;
import api.PagedItemSource;

import df.AppSession;

import genres.GenreMediaResponse;

import retrofit2.Call;

/**
 * Pages of animes by year (GET animes/byyear/{code}).
 */
public class ComedyItemSource extends PagedItemSource {

    public ComedyItemSource(ApiService requestInterface, AppSession settingsManager) {
        super(requestInterface, settingsManager);
    }

    /**
     * Passes code and page straight through and returns the Call unexecuted.
     */
    @Override
    protected Call<GenreMediaResponse> page(String code, int page) {
        return requestInterface.getAnimesByYear(code, page);
    }
}
