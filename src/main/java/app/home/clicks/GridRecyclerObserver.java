/*
 * Renders observed paged data as a three-column grid with spacing, using the gridAdapter held by
 * the fragment. Null emissions are skipped and leave the current grid in place, and every mode
 * value behaves the same.
 */
package app.home.clicks;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.GridSpacingDecoration;
import app.support.UiUtils;

public final class GridRecyclerObserver implements Observer {
    public final int mode;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public GridRecyclerObserver(
            HomeFragment2 fragment,
            RecyclerView recyclerView,
            int mode
    ) {
        this.mode = mode;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object res) {
        switch (this.mode) {
            // Every mode shows the same grid.
            default -> {
                final PagedList resource = (PagedList) res;
                if (resource != null) {
                    // A new GridLayoutManager is built on each emission. requireActivity throws
                    // IllegalStateException if the fragment is detached when a value arrives.
                    this.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                    GridSpacingDecoration.set(this.recyclerView, 3, UiUtils.getSpacing(this.fragment.requireActivity(), 0));
                    this.fragment.gridAdapter.submitList(resource);
                    this.recyclerView.setAdapter(this.fragment.gridAdapter);
                }
            }
        }
    }
}
