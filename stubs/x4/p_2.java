package x4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;

import mm.c0_2;

/**
 * Stand-in for Paging's LivePagedList under its shrunk name: the paged list of a source factory,
 * built by Paging 2's LivePagedListBuilder with loads on the fetch dispatcher.
 */
public class p_2<K, V> extends MediatorLiveData<PagedList<V>> {

    /** The scope the pager belongs to. */
    public final CoroutineScope a;
    /** The dispatcher results are delivered on. */
    public final c0_2 b;

    public p_2(CoroutineScope scope, a0_2.b_2 config, m0_2<K, V> factory, c0_2 notifyDispatcher, c0_2 fetchDispatcher) {
        this.a = scope;
        this.b = notifyDispatcher;
        LiveData<PagedList<V>> pages = new LivePagedListBuilder<>(factory, config.config)
                .setFetchExecutor(ExecutorsKt.asExecutor(fetchDispatcher))
                .build();
        addSource(pages, this::setValue);
    }
}
