/*
 * Gives typed access to the profile editing layout: the form container, loader, avatar, three text
 * input layouts and three buttons. The inflate overloads create the tree and call bind, which
 * casts the root to FrameLayout and looks up each child once by id before handing them all to the
 * private constructor.
 */
package td;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.galvevik.app.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the account screen (activity_edit_profile): the avatar, name, email and password
 * form with its update button, the buttons to the phone verification and the devices, and the
 * loader shown while an update runs.
 */
public final class UserRepository {

    public final FrameLayout rootView;
    public final LinearLayout formContainer;
    public final ProgressBar loader;
    public final ImageView avatar;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final Button updateButton;
    public final Button phoneButton;
    public final Button devicesButton;

    /**
     * Takes already-found views, so bind can build a binding on any inflated activity_edit_profile
     * tree, not only one made by inflate.
     */
    private UserRepository(
            FrameLayout rootView,
            LinearLayout formContainer,
            ProgressBar loader,
            ImageView avatar,
            TextInputLayout nameLayout,
            TextInputLayout emailLayout,
            TextInputLayout passwordLayout,
            Button updateButton,
            Button phoneButton,
            Button devicesButton) {
        this.rootView = rootView;
        this.formContainer = formContainer;
        this.loader = loader;
        this.avatar = avatar;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.updateButton = updateButton;
        this.phoneButton = phoneButton;
        this.devicesButton = devicesButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_edit_profile. */
    public static UserRepository inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ size attributes are not applied until the view is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    /** Inflates activity_edit_profile into parent, attached when attachToParent is true. */
    public static UserRepository inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent only supplies layout parameters; addView below attaches, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated activity_edit_profile. */
    public static UserRepository bind(View root) {
        // An id missing from the layout passes null for its argument; a view whose class differs
        // from the parameter type, such as a non-Button under update_button, throws
        // ClassCastException here.
        return new UserRepository((FrameLayout) root,
                root.findViewById(R.id.form_container),
                root.findViewById(R.id.loader),
                root.findViewById(R.id.avatar),
                root.findViewById(R.id.name_layout),
                root.findViewById(R.id.email_layout),
                root.findViewById(R.id.password_layout),
                root.findViewById(R.id.update_button),
                root.findViewById(R.id.phone_button),
                root.findViewById(R.id.devices_button));
    }
}
