package api;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import df.AppSession;

import genres.GenreMediaResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.function.IntFunction;

import media.MediaItem2;

import mm.c0_2;
import mm.i1_2;
import mm.j1_2;

import retrofit2.Call;
import retrofit2.Response;

import x4.a0_2;
import x4.e_2;
import x4.m0_2;
import x4.p_2;

/**
 * A Paging source factory over one paged list endpoint of the app's backend: pages are numbered
 * from 1 and each is one request with the API code of the stored settings. A page that fails
 * loads as empty and ends the list.
 */
public abstract class PagedItemSource extends DataSource.Factory<Integer, MediaItem2> {

    public final ApiService requestInterface;
    public final AppSession settingsManager;

    protected PagedItemSource(ApiService requestInterface, AppSession settingsManager) {
        this.requestInterface = requestInterface;
        this.settingsManager = settingsManager;
    }

    /** The request of one page of the list; a source that overrides fetch has none. */
    protected Call<? extends GenreMediaResponse> page(String code, int page) {
        return null;
    }

    /** Runs the request of one page; sources whose endpoint is no Call override it. */
    protected GenreMediaResponse fetch(String code, int page) throws IOException {
        return body(page(code, page));
    }

    /** Runs call on the calling (paging) thread: the body it answers, or null when it fails. */
    public static <B> B body(Call<B> call) {
        try {
            Response<B> response = call.execute();
            return response.isSuccessful() ? response.body() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * The paged list of source with config, its pages loaded on the disk IO pool and delivered
     * on the main thread, as the view models' pagers are.
     */
    public static <V> p_2<Integer, V> pager(a0_2.b_2 config, DataSource.Factory<Integer, V> source) {
        c0_2 fetchDispatcher = i1_2.b(o.c_2.e);
        return new p_2<>(j1_2.c, config, new m0_2<>(fetchDispatcher, new e_2<>(fetchDispatcher, source)),
                i1_2.b(o.c_2.d), fetchDispatcher);
    }

    @NonNull
    @Override
    public DataSource<Integer, MediaItem2> create() {
        return pages(this::load).create();
    }

    /**
     * A Paging source factory over the pages page loads on the paging thread, numbered from 1
     * (null when one fails); a failed or empty page, or the last one, ends the list.
     */
    public static <V> DataSource.Factory<Integer, V> pages(IntFunction<? extends Page<V>> page) {
        return new DataSource.Factory<Integer, V>() {
            @NonNull
            @Override
            public DataSource<Integer, V> create() {
                return new PageKeyedDataSource<Integer, V>() {
                    @Override
                    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, V> callback) {
                        Page<V> body = page.apply(1);
                        callback.onResult(items(body), null, next(1, body));
                    }

                    @Override
                    public void loadBefore(@NonNull LoadParams<Integer> params,
                            @NonNull LoadCallback<Integer, V> callback) {
                        callback.onResult(Collections.emptyList(), null);
                    }

                    @Override
                    public void loadAfter(@NonNull LoadParams<Integer> params,
                            @NonNull LoadCallback<Integer, V> callback) {
                        Page<V> body = page.apply(params.key);
                        callback.onResult(items(body), next(params.key, body));
                    }
                };
            }
        };
    }

    /** Runs the request of a page on the calling (paging) thread; null when it fails. */
    GenreMediaResponse load(int page) {
        try {
            return fetch(settingsManager.getSettings().apiKey, page);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    static <V> List<V> items(Page<V> body) {
        return body != null && body.getData() != null ? body.getData() : Collections.emptyList();
    }

    /** The key of the page after this one, or null when this one is the last. */
    static Integer next(int page, Page<?> body) {
        if (items(body).isEmpty()) {
            return null;
        }
        return body.getLastPage() == 0 || page < body.getLastPage() ? page + 1 : null;
    }

    /** A page of a list: its items, and the number of its last page (0 when not said). */
    public interface Page<V> {

        List<V> getData();

        int getLastPage();
    }
}
