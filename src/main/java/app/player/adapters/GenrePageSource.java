package app.player.adapters;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.util.Collections;
import java.util.List;
import java.util.function.IntFunction;

import genres.GenreMediaResponse;
import media.MediaItem2;
import mi.h_2;

/**
 * The titles of a genre picked in the player, a page at a time: the first page is the one already
 * loaded, each next page is one request (pages are numbered from 1); without a request of pages,
 * the first page is the whole list.
 */
public final class GenrePageSource extends PageKeyedDataSource<Integer, MediaItem2> {

    private final GenreMediaResponse first;
    private final IntFunction<h_2<GenreMediaResponse>> pages;

    public GenrePageSource(GenreMediaResponse first, IntFunction<h_2<GenreMediaResponse>> pages) {
        this.first = first;
        this.pages = pages;
    }

    /** The titles of the genre whose first page is first, paged 12 at a time. */
    public static PagedList<MediaItem2> list(GenreMediaResponse first, IntFunction<h_2<GenreMediaResponse>> pages) {
        return new PagedList.Builder<>(new GenrePageSource(first, pages),
                new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(false).build())
                .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
            @NonNull LoadInitialCallback<Integer, MediaItem2> callback) {
        callback.onResult(items(first), null, next(first));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        callback.onResult(Collections.emptyList(), null);
    }

    /** Loads the next page on the paging thread; a failed page ends the list. */
    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        GenreMediaResponse page;
        try {
            page = pages.apply(params.key).source.blockingFirst();
        } catch (RuntimeException e) {
            page = null;
        }
        callback.onResult(items(page), page == null ? null : next(page));
    }

    private static List<MediaItem2> items(GenreMediaResponse page) {
        return page != null && page.data != null ? page.data : Collections.emptyList();
    }

    private Integer next(GenreMediaResponse page) {
        return pages != null && page.currentPage < page.lastPage ? page.currentPage + 1 : null;
    }
}
