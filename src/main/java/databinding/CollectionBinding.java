package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevik.app.R;
import com.galvevik.app.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * View binding of the watch history (fragment_collection): its title and action button, the list
 * and the view shown while it is empty.
 */
public final class CollectionBinding {

    public final LinearLayout rootView;
    public final TextView titleView;
    public final Button actionButton;
    public final EmptyRecyclerView listView;
    public final TextView emptyView;

    private CollectionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleView = rootView.findViewById(R.id.title_view);
        this.actionButton = rootView.findViewById(R.id.action_button);
        this.listView = rootView.findViewById(R.id.list_view);
        this.emptyView = rootView.findViewById(R.id.empty_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates fragment_collection into parent, without attaching it, and binds it. */
    public static CollectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new CollectionBinding(
                (LinearLayout) inflater.inflate(R.layout.fragment_collection, parent, false));
    }
}
