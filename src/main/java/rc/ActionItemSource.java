/*
 * Fills in PagedItemSource's per-page request with the latest-added animes endpoint; the
 * constructor only passes the client and settings up to the base class.
 */
package rc;

import api.ApiService;
import api.PagedItemSource;

import df.AppSession;

import genres.GenreMediaResponse;

import retrofit2.Call;

/**
 * Pages of the latest animes (GET animes/latestadded/{code}).
 */
public class ActionItemSource extends PagedItemSource {

    public ActionItemSource(ApiService requestInterface, AppSession settingsManager) {
        super(requestInterface, settingsManager);
    }

    /**
     * Builds the Retrofit Call without sending it; code and page go to the endpoint unchanged.
     */
    @Override
    protected Call<GenreMediaResponse> page(String code, int page) {
        return requestInterface.getLatestAnimes(code, page);
    }
}
