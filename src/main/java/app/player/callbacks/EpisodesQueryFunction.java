package app.player.callbacks;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import api.PagedItemSource;

import com.galvevik.app.ui.viewmodels.StreamingGenresViewModel;

import kotlin.jvm.functions.Function1;

import media.MediaItem2;
import media.MediaResponse;

import retrofit2.Call;

/**
 * Maps a list key of the streaming view model to the paged list it names, for a switchMap; kind
 * 3 pages the home's latest episodes ("seriesEpisodesAll", "animesEpisodesAll": media/{type}),
 * each episode row read as a title. Any other kind does the same.
 */
public final class EpisodesQueryFunction implements Function1<String, LiveData<PagedList<MediaItem2>>> {

    public final StreamingGenresViewModel model;
    public final int kind;

    public EpisodesQueryFunction(StreamingGenresViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String key) {
        return PagedItemSource.pager(model.pagingConfig,
                new PagedItemSource(model.repository.requestInterface, model.repository.settingsManager) {
                    @Override
                    protected Call<MediaResponse> page(String code, int page) {
                        return requestInterface.getMediaByType(key, code, page);
                    }
                });
    }
}
