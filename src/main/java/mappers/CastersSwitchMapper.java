package mappers;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import api.PagedItemSource;

import com.galvevik.app.ui.viewmodels.CastersViewModel;

import credits.CastMember;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import model.CastDetail;

import retrofit2.Response;

/**
 * Maps the casters' list key of a CastersViewModel ("allCasters") to its cast members, paged
 * (genres/{type}/all/{code}), for a switchMap. Every kind pages the same way; a page that fails
 * loads as empty and ends the list.
 */
public final class CastersSwitchMapper implements Function1<String, LiveData<PagedList<CastMember>>> {

    public final CastersViewModel viewModel;
    public final int kind;

    public CastersSwitchMapper(CastersViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<CastMember>> invoke(String key) {
        return PagedItemSource.pager(viewModel.pagingConfig, new DataSource.Factory<Integer, CastMember>() {
            @NonNull
            @Override
            public DataSource<Integer, CastMember> create() {
                return new PageKeyedDataSource<Integer, CastMember>() {
                    @Override
                    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, CastMember> callback) {
                        CastDetail body = load(key, 1);
                        callback.onResult(items(body), null, next(1, body));
                    }

                    @Override
                    public void loadBefore(@NonNull LoadParams<Integer> params,
                            @NonNull LoadCallback<Integer, CastMember> callback) {
                        callback.onResult(Collections.emptyList(), null);
                    }

                    @Override
                    public void loadAfter(@NonNull LoadParams<Integer> params,
                            @NonNull LoadCallback<Integer, CastMember> callback) {
                        CastDetail body = load(key, params.key);
                        callback.onResult(items(body), next(params.key, body));
                    }
                };
            }
        });
    }

    /** Runs the request of a page on the paging thread; null when it fails. */
    private CastDetail load(String key, int page) {
        try {
            Response<CastDetail> response = viewModel.api.requestInterface
                    .getGenreCastPage(key, viewModel.api.settingsManager.getSettings().apiKey, page)
                    .execute();
            return response.isSuccessful() ? response.body() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static List<CastMember> items(CastDetail body) {
        return body != null && body.data != null ? body.data : Collections.emptyList();
    }

    /** The key of the page after this one, or null when this one is the last. */
    private static Integer next(int page, CastDetail body) {
        if (items(body).isEmpty()) {
            return null;
        }
        return body.lastPage == 0 || page < body.lastPage ? page + 1 : null;
    }
}
