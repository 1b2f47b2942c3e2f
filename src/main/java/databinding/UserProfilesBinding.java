/*
 * Binds the viewer profiles screen: the list of profiles, a progress bar and the add, edit and
 * continue buttons. Both inflate overloads end in bind, which finds every view once and passes it
 * to the private constructor. The fields are final and refer to one inflated tree; the screen
 * gives the list an adapter and sets the buttons' actions itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;

/**
 * View binding of the viewer profiles screen (activity_user_profiles).
 */
public final class UserProfilesBinding {

    public final LinearLayout rootView;
    /**
     * It needs an adapter and a layout manager set by the screen before any profile row is shown.
     */
    public final RecyclerView profilesList;
    public final ProgressBar progressBar;
    /**
     * Found under the id add_profile; unlike the other two buttons, its field name has no Button
     * suffix.
     */
    public final Button addProfile;
    public final Button editButton;
    public final Button continueButton;

    private UserProfilesBinding(
            LinearLayout rootView,
            RecyclerView profilesList,
            ProgressBar progressBar,
            Button addProfile,
            Button editButton,
            Button continueButton) {
        this.rootView = rootView;
        this.profilesList = profilesList;
        this.progressBar = progressBar;
        this.addProfile = addProfile;
        this.editButton = editButton;
        this.continueButton = continueButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_user_profiles. */
    public static UserProfilesBinding inflate(LayoutInflater inflater) {
        // Passing no parent and no attaching leaves placing the root to the caller, for example
        // through setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    /** Inflates activity_user_profiles into parent, attached when attachToParent is true. */
    public static UserProfilesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout's own root for bind's
        // LinearLayout cast; attaching during inflate would return parent instead.
        View root = inflater.inflate(R.layout.activity_user_profiles, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated activity_user_profiles. */
    public static UserProfilesBinding bind(View root) {
        // The three buttons are passed in the constructor's order (add, edit, continue); a missing
        // id gives a null field.
        return new UserProfilesBinding((LinearLayout) root,
                root.findViewById(R.id.profiles_list),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.add_profile),
                root.findViewById(R.id.edit_button),
                root.findViewById(R.id.continue_button));
    }
}
