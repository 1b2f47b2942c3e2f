/*
 * Holds typed references to every view of the home layout, each looked up once when the binding is
 * built. Construction goes through inflate or bind: inflate creates the view tree and hands it to
 * bind, which casts the root and runs the private constructor. The constructor looks up the plain
 * views itself. It passes the roots of the four included layouts to their own bind methods, so
 * those nested bindings are ready as soon as this one exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevik.app.R;

/**
 * View binding of the home's layout (fragment_home): the pull-to-refresh container, the scrolled
 * rows with their headers, the native ad container, the toolbar, header, subscription and lists
 * includes, and the progress bar.
 */
public final class FragmentHomeBinding {

    public final SwipeRefreshLayout rootView;
    /**
     * The same object as rootView, exposed under the name of its role.
     */
    public final SwipeRefreshLayout swipeContainer;
    public final NestedScrollView scrollView;
    public final HomeToolbarBinding toolbarBinding;
    public final HomeHeaderBinding headerBinding;
    public final HomeSubscriptionBinding subscriptionBinding;
    public final HomeListsBinding listsBinding;
    public final ProgressBar progressBar;
    public final RecyclerView featuredList;
    public final RecyclerView pinnedList;
    public final FrameLayout nativeAdContainer;
    public final TextView episodesHeader;
    public final RecyclerView episodesSection;
    public final TextView latestHeader;
    public final RecyclerView latestSection;
    public final TextView seriesHeader;
    public final RecyclerView seriesSection;
    public final TextView rowHeader;
    public final RecyclerView rowSection;

    private FragmentHomeBinding(SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        this.swipeContainer = rootView;
        this.scrollView = rootView.findViewById(R.id.scroll_view);
        // Each include's root goes to that binding's bind, which casts it and looks up its
        // children. An include missing from the layout gives null here, and that binding's
        // constructor then throws a NullPointerException on its first lookup.
        this.toolbarBinding = HomeToolbarBinding.bind(rootView.findViewById(R.id.toolbar_layout));
        this.headerBinding = HomeHeaderBinding.bind(rootView.findViewById(R.id.header_layout));
        this.subscriptionBinding = HomeSubscriptionBinding.bind(
                rootView.findViewById(R.id.subscription_layout));
        this.listsBinding = HomeListsBinding.bind(rootView.findViewById(R.id.lists_layout));
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.featuredList = rootView.findViewById(R.id.featured_list);
        this.pinnedList = rootView.findViewById(R.id.pinned_list);
        this.nativeAdContainer = rootView.findViewById(R.id.native_ad_container);
        this.episodesHeader = rootView.findViewById(R.id.episodes_header);
        this.episodesSection = rootView.findViewById(R.id.episodes_section);
        this.latestHeader = rootView.findViewById(R.id.latest_header);
        this.latestSection = rootView.findViewById(R.id.latest_section);
        this.seriesHeader = rootView.findViewById(R.id.series_header);
        this.seriesSection = rootView.findViewById(R.id.series_section);
        this.rowHeader = rootView.findViewById(R.id.row_header);
        this.rowSection = rootView.findViewById(R.id.row_section);
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /** Inflates fragment_home into parent (without attaching it unless asked) and binds it. */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets the inflater build layout params from
        // parent, and the returned view is the layout's root rather than parent; the view is added
        // separately below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated fragment_home. */
    public static FragmentHomeBinding bind(View root) {
        // Throws ClassCastException if the layout's root is not a SwipeRefreshLayout.
        return new FragmentHomeBinding((SwipeRefreshLayout) root);
    }
}
