/*
 * Binds the episodes tab layout. inflate creates the view tree and passes it to bind, which looks
 * up the container, the season spinner and the episodes list once by id so callers can reach them
 * as fields. Calling bind directly on a view that is already inflated gives the same binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Data binding of the episodes tab (layout_episodes_fragment): the season spinner over the
 * season's episodes.
 */
public final class LayoutEpisodesFragmentBinding extends ViewDataBinding {

    public final LinearLayout layoutContainer;
    public final SmartMaterialSpinner seasonSpinner;
    public final RecyclerView episodesRecyclerView;

    private LayoutEpisodesFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.layoutContainer = root.findViewById(R.id.layout_container);
        this.seasonSpinner = root.findViewById(R.id.season_spinner);
        this.episodesRecyclerView = root.findViewById(R.id.episodes_recycler_view);
    }

    /** Inflates layout_episodes_fragment and binds it. */
    public static LayoutEpisodesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to the inflater, so with true the returned view is parent
        // rather than the inflated layout, and the id lookups then search all of parent.
        return bind(inflater.inflate(R.layout.layout_episodes_fragment, parent, attachToParent));
    }

    /** Binds an inflated layout_episodes_fragment. */
    public static LayoutEpisodesFragmentBinding bind(View root) {
        return new LayoutEpisodesFragmentBinding(null, root);
    }
}
