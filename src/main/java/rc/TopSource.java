/*
 * Fills in PagedItemSource's per-page request with the animes-by-rating endpoint; the constructor
 * only hands the client and settings to the base class.
 */
package rc;

import api.ApiService;
import api.PagedItemSource;

import df.AppSession;

import genres.GenreMediaResponse;

import retrofit2.Call;

/**
 * Pages of animes by rating (GET animes/byrating/{code}).
 */
public class TopSource extends PagedItemSource {

    public TopSource(ApiService requestInterface, AppSession settingsManager) {
        super(requestInterface, settingsManager);
    }

    /**
     * Passes code and page straight through; no request is sent until the returned Call runs.
     */
    @Override
    protected Call<GenreMediaResponse> page(String code, int page) {
        return requestInterface.getAnimesByRating(code, page);
    }
}
