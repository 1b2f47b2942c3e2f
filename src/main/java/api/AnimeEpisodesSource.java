package api;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.util.Collections;
import java.util.List;

import df.AppSession;

import episodes.Episode;

import seasons.SeasonData;

/**
 * A Paging source factory over the episodes of one anime season (GET animes/season/{seasons_id}/
 * {code}): the season comes in one request, with the API code of the stored settings, as a single
 * page. A season that fails to load is empty.
 */
public class AnimeEpisodesSource extends DataSource.Factory<Integer, Episode> {

    public final ApiService requestInterface;
    public final AppSession settingsManager;
    public final String seasonId;

    public AnimeEpisodesSource(ApiService requestInterface, AppSession settingsManager, String seasonId) {
        this.requestInterface = requestInterface;
        this.settingsManager = settingsManager;
        this.seasonId = seasonId;
    }

    @NonNull
    @Override
    public DataSource<Integer, Episode> create() {
        return new PageKeyedDataSource<Integer, Episode>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                    @NonNull LoadInitialCallback<Integer, Episode> callback) {
                callback.onResult(load(), null, null);
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params,
                    @NonNull LoadCallback<Integer, Episode> callback) {
                callback.onResult(Collections.emptyList(), null);
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params,
                    @NonNull LoadCallback<Integer, Episode> callback) {
                callback.onResult(Collections.emptyList(), null);
            }
        };
    }

    /** Runs the request of the season on the calling (paging) thread; empty when it fails. */
    List<Episode> load() {
        try {
            SeasonData season = requestInterface.getAnimeSeason(seasonId, settingsManager.getSettings().apiKey)
                    .source.blockingFirst();
            return season.getEpisodes() != null ? season.getEpisodes() : Collections.emptyList();
        } catch (RuntimeException e) {
            return Collections.emptyList();
        }
    }
}
