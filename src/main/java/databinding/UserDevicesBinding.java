/*
 * Binds the devices screen: the list of devices, a text for an empty list, a progress bar and the
 * remove and continue buttons. Both inflate overloads end in bind, which looks each view up once
 * and hands it to the private constructor. Because the fields are final, a binding stays tied to
 * the tree it was built from, and the screen fills the list and wires the buttons itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;

/**
 * View binding of the devices screen (activity_user_devices).
 */
public final class UserDevicesBinding {

    public final LinearLayout rootView;
    /**
     * The list has no adapter or layout manager here; the screen must set both before rows appear.
     */
    public final RecyclerView devicesList;
    public final TextView emptyView;
    public final ProgressBar progressBar;
    /**
     * Field name and layout id differ: this view is found under remove_device.
     */
    public final Button removeButton;
    public final Button continueButton;

    private UserDevicesBinding(
            LinearLayout rootView,
            RecyclerView devicesList,
            TextView emptyView,
            ProgressBar progressBar,
            Button removeButton,
            Button continueButton) {
        this.rootView = rootView;
        this.devicesList = devicesList;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.removeButton = removeButton;
        this.continueButton = continueButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_user_devices. */
    public static UserDevicesBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the caller places the root, for example with
        // setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    /** Inflates activity_user_devices into parent, attached when attachToParent is true. */
    public static UserDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout's own root, which bind
        // casts to LinearLayout; attaching during inflate would return parent instead.
        View root = inflater.inflate(R.layout.activity_user_devices, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated activity_user_devices. */
    public static UserDevicesBinding bind(View root) {
        // The argument order must match the constructor's parameter order. An id missing from the
        // layout gives a null field, not an error.
        return new UserDevicesBinding((LinearLayout) root,
                root.findViewById(R.id.devices_list),
                root.findViewById(R.id.empty_view),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.remove_device),
                root.findViewById(R.id.continue_button));
    }
}
