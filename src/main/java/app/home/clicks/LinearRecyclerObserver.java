/*
 * Switches a RecyclerView between a one-column list and a three-column grid by mode. Mode 0 shows
 * observed paged data through the fragment's listAdapter, and any other mode shows it through the
 * fragment's gridAdapter. A null value is ignored in both cases. RecyclerSwitchObserver maps the
 * two modes the other way round.
 */
package app.home.clicks;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.GridSpacingDecoration;
import app.support.UiUtils;

public final class LinearRecyclerObserver implements Observer {
    public final int mode;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public LinearRecyclerObserver(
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
            case 0 -> {
                final PagedList resource = (PagedList) res;
                if (resource != null) {
                    // Mode 0 uses a vertical LinearLayoutManager with spacing for one column.
                    // setHasFixedSize(true) tells the RecyclerView that item changes won't alter
                    // its own size, so it can skip relayout of itself.
                    this.recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity()));
                    GridSpacingDecoration.set(this.recyclerView, 1, UiUtils.getSpacing(this.fragment.requireActivity(), 0));
                    this.recyclerView.setHasFixedSize(true);
                    this.fragment.listAdapter.submitList(resource);
                    this.recyclerView.setAdapter(this.fragment.listAdapter);
                }
            }

            default -> {
                final PagedList resource = (PagedList) res;
                if (resource != null) {
                    // Every mode other than 0, e.g. 1, builds a three-span grid with matching
                    // spacing. It uses gridAdapter, whose list is shared with the fragment's other
                    // grid observers.
                    this.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                    GridSpacingDecoration.set(this.recyclerView, 3, UiUtils.getSpacing(this.fragment.requireActivity(), 0));
                    this.fragment.gridAdapter.submitList(resource);
                    this.recyclerView.setAdapter(this.fragment.gridAdapter);
                }
            }
        }
    }
}
