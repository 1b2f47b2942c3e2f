/*
 * Wraps the views of one profile row, so an adapter can set the avatar, the name and the delete
 * button without looking them up on every bind. Both inflate overloads end in bind, which finds
 * each view once and hands it to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevik.app.R;

/**
 * View binding of one viewer profile of the profiles screen (item_profile).
 */
public final class ProfileItemBinding {

    public final LinearLayout rootView;
    public final ImageView avatar;
    public final TextView name;
    /**
     * No listener is set here; whoever holds the binding attaches the delete action.
     */
    public final Button deleteButton;

    private ProfileItemBinding(
            LinearLayout rootView,
            ImageView avatar,
            TextView name,
            Button deleteButton) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.deleteButton = deleteButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates item_profile. */
    public static ProfileItemBinding inflate(LayoutInflater inflater) {
        // Gives a tree with no parent layout parameters; the three-argument form with a real
        // parent and false instead lets the root's layout parameters be generated for that parent
        // while still leaving the attaching to the caller.
        return inflate(inflater, null, false);
    }

    /** Inflates item_profile into parent, attached when attachToParent is true. */
    public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is added here, not during inflate, so the returned view is the row's own
        // LinearLayout, which bind's cast expects.
        View root = inflater.inflate(R.layout.item_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated item_profile. */
    public static ProfileItemBinding bind(View root) {
        // An id missing from the layout yields a null field here rather than an error.
        return new ProfileItemBinding((LinearLayout) root,
                root.findViewById(R.id.profile_avatar),
                root.findViewById(R.id.profile_name),
                root.findViewById(R.id.delete_profile));
    }
}
