package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;

/**
 * View binding of a listing (fragment_listing): its title, the list, the views shown when it is
 * empty or failed to load, and the progress bar.
 */
public final class ListingBinding {

    public final LinearLayout rootView;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final TextView errorView;
    public final ProgressBar progressBar;

    private ListingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleView = rootView.findViewById(R.id.title_view);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.emptyView = rootView.findViewById(R.id.empty_view);
        this.errorView = rootView.findViewById(R.id.error_view);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates fragment_listing into parent, without attaching it, and binds it. */
    public static ListingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ListingBinding((LinearLayout) inflater.inflate(R.layout.fragment_listing, parent, false));
    }
}
