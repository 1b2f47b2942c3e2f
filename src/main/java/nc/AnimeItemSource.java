/*
 * Gives PagedItemSource the endpoint for pages of all animes; the paging itself comes from the
 * superclass.
 */
package nc;

import api.ApiService;
import api.PagedItemSource;

import df.AppSession;

import genres.GenreMediaResponse;

import retrofit2.Call;

/**
 * Pages of all animes (GET genres/animes/all/{code}).
 */
public class AnimeItemSource extends PagedItemSource {

    public AnimeItemSource(ApiService requestInterface, AppSession settingsManager) {
        super(requestInterface, settingsManager);
    }

    @Override
    protected Call<GenreMediaResponse> page(String code, int page) {
        // Returns the call unexecuted, for the caller to run.
        return requestInterface.getAnimeGenreAll(code, page);
    }
}
