package app.player.callbacks;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import api.PagedItemSource;

import com.galvevik.app.ui.viewmodels.StreamingGenresViewModel;

import kotlin.jvm.functions.Function1;

import model.EpisodeData;

import repository.AppComponent;

/**
 * Maps a list key of the streaming view model to the paged list it names, for a switchMap; kind
 * 3 pages the home's latest episodes ("seriesEpisodesAll", "animesEpisodesAll": media/{type}) as
 * episode rows. Any other kind does the same.
 */
public final class EpisodesQueryFunction implements Function1<String, LiveData<PagedList<EpisodeData>>> {

    public final StreamingGenresViewModel model;
    public final int kind;

    public EpisodesQueryFunction(StreamingGenresViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<EpisodeData>> invoke(String key) {
        AppComponent api = model.repository;
        return PagedItemSource.pager(model.pagingConfig, PagedItemSource.pages(page -> PagedItemSource.body(
                api.requestInterface.getEpisodesByType(key, api.settingsManager.getSettings().apiKey, page))));
    }
}
