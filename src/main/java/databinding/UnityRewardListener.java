/*
 * Holds the views of one device row: its name, model and date texts and its delete button. Callers
 * fill the texts and attach the button's listener. Both inflate overloads end in bind, which finds
 * each view once and passes them to the private constructor, so the final fields always refer to
 * the tree given to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevik.app.R;

/**
 * View binding of one device of the devices screen (item_device): its name, model and date, and
 * its remove button.
 */
public final class UnityRewardListener {

    public final LinearLayout rootView;
    public final TextView name;
    public final TextView model;
    public final TextView date;
    /**
     * Looked up under the id delete_device; no listener is set in this class.
     */
    public final Button deleteButton;

    private UnityRewardListener(
            LinearLayout rootView,
            TextView name,
            TextView model,
            TextView date,
            Button deleteButton) {
        this.rootView = rootView;
        this.name = name;
        this.model = model;
        this.date = date;
        this.deleteButton = deleteButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates item_device. */
    public static UnityRewardListener inflate(LayoutInflater inflater) {
        // Without a parent the root gets no layout parameters; pass the list as parent with false
        // to get parameters generated for it.
        return inflate(inflater, null, false);
    }

    /** Inflates item_device into parent, attached when attachToParent is true. */
    public static UnityRewardListener inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching after inflating keeps the returned view the row's own LinearLayout; attaching
        // during inflate would return parent instead.
        View root = inflater.inflate(R.layout.item_device, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated item_device. */
    public static UnityRewardListener bind(View root) {
        // Each lookup returns null when the layout lacks that id, and the null is stored without a
        // check.
        return new UnityRewardListener((LinearLayout) root,
                root.findViewById(R.id.device_name),
                root.findViewById(R.id.device_model),
                root.findViewById(R.id.device_date),
                root.findViewById(R.id.delete_device));
    }
}
