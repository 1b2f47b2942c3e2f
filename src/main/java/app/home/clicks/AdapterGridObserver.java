/*
 * Lays out a paged result as a three-column grid. Each non-null PagedList gets a fresh
 * GridLayoutManager and spacing, is submitted to the adapter given at construction, and that
 * adapter is then attached. A null value is ignored, leaving the previous layout and items in
 * place, and any value that is not a PagedList fails the cast.
 */
package app.home.clicks;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.casters.CastersAdapter;
import app.support.GridSpacingDecoration;
import app.support.UiUtils;

public final class AdapterGridObserver implements Observer {

    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;
    public final CastersAdapter adapter;

    public AdapterGridObserver(
            HomeFragment2 fragment,
            RecyclerView recyclerView,
            CastersAdapter adapter
    ) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object res) {
        final PagedList resource = (PagedList) res;
        if (resource != null) {
            // requireActivity throws IllegalStateException if the fragment is detached when a
            // value arrives.
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
            GridSpacingDecoration.set(this.recyclerView, 3, UiUtils.getSpacing(this.fragment.requireActivity(), 0));
            this.adapter.submitList(resource);
            this.recyclerView.setAdapter(this.adapter);
        }
    }
}
