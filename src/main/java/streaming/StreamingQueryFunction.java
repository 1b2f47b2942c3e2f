package streaming;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import api.PagedItemSource;

import com.galvevik.app.ui.viewmodels.NetworksViewModel;
import com.galvevik.app.ui.viewmodels.StreamingGenresViewModel;

import genres.GenreMediaResponse;

import kotlin.jvm.functions.Function1;

import media.MediaItem2;

import repository.AppComponent;

import retrofit2.Call;

import x4.a0_2;

/**
 * Maps a key to the paged list it names, for a switchMap over a view model's key: kind 1 the
 * home list of a StreamingGenresViewModel (media/{type}, e.g. "streaming", the live channels),
 * kind 2 the channels of the live category whose id is the key, and any other kind the titles of
 * the network whose id is the key, for a NetworksViewModel.
 */
public final class StreamingQueryFunction implements Function1<String, LiveData<PagedList<MediaItem2>>> {

    public final Object model;
    public final int kind;

    public StreamingQueryFunction(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String key) {
        switch (kind) {
            case 1: {
                StreamingGenresViewModel viewModel = (StreamingGenresViewModel) model;
                return pager(viewModel.repository, viewModel.pagingConfig, (api, code, page) ->
                        api.requestInterface.getMediaByType(key, code, page));
            }
            case 2: {
                StreamingGenresViewModel viewModel = (StreamingGenresViewModel) model;
                return pager(viewModel.repository, viewModel.pagingConfig, (api, code, page) ->
                        api.requestInterface.getStreamingCategoryPage(key, code, page));
            }
            default: {
                NetworksViewModel viewModel = (NetworksViewModel) model;
                return pager(viewModel.repository, viewModel.pagingConfig, (api, code, page) ->
                        api.requestInterface.getNetworkMediaShow(key, code, page));
            }
        }
    }

    /** The request of one page. */
    interface PageRequest {
        Call<? extends GenreMediaResponse> page(AppComponent api, String code, int page);
    }

    private static LiveData<PagedList<MediaItem2>> pager(AppComponent api, a0_2.b_2 config,
            PageRequest request) {
        return PagedItemSource.pager(config,
                new PagedItemSource(api.requestInterface, api.settingsManager) {
                    @Override
                    protected Call<? extends GenreMediaResponse> page(String code, int page) {
                        return request.page(api, code, page);
                    }
                });
    }
}
