package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevik.app.R;
import com.galvevik.app.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * View binding of a list screen (fragment_list): its title and action button, the list and the
 * view shown while it is empty.
 */
public final class ListBinding {

    public final LinearLayout rootView;
    public final TextView titleView;
    public final Button actionButton;
    public final EmptyRecyclerView recyclerView;
    public final TextView emptyView;

    private ListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleView = rootView.findViewById(R.id.title_view);
        this.actionButton = rootView.findViewById(R.id.action_button);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.emptyView = rootView.findViewById(R.id.empty_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates fragment_list into parent, without attaching it, and binds it. */
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ListBinding((LinearLayout) inflater.inflate(R.layout.fragment_list, parent, false));
    }
}
