package genres;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import api.PagedItemSource;

import kotlin.jvm.functions.Function1;

import media.MediaItem2;

import repository.AppComponent;

import retrofit2.Call;

import x4.a0_2;

/**
 * Maps the id of the genre picked in a GenreAdapter to the titles of every kind of that genre,
 * paged (genres/media/show/{id}/{code}), for a switchMap. Every kind pages the same way.
 */
public final class GenreTransform implements Function1<String, LiveData<PagedList<MediaItem2>>> {

    public final GenreAdapter.GenreHolder holder;
    public final int kind;

    public GenreTransform(GenreAdapter.GenreHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String genreId) {
        AppComponent api = holder.owner.appComponent;
        a0_2.b_2.a_2 configBuilder = new a0_2.b_2.a_2();
        configBuilder.d = false;
        configBuilder.b(12);
        configBuilder.b = 12;
        configBuilder.c = 12;
        return PagedItemSource.pager(configBuilder.a(),
                new PagedItemSource(api.requestInterface, api.settingsManager) {
                    @Override
                    protected Call<GenreMediaResponse> page(String code, int page) {
                        return requestInterface.getGenreMediaShow(genreId, code, page);
                    }
                });
    }
}
