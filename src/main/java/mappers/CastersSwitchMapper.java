package mappers;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import api.PagedItemSource;

import com.galvevik.app.ui.viewmodels.CastersViewModel;

import credits.CastMember;

import kotlin.jvm.functions.Function1;

import repository.AppComponent;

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
        AppComponent api = viewModel.api;
        return PagedItemSource.pager(viewModel.pagingConfig, PagedItemSource.pages(page -> PagedItemSource.body(
                api.requestInterface.getGenreCastPage(key, api.settingsManager.getSettings().apiKey, page))));
    }
}
