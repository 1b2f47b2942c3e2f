/*
 * Gives typed access to the registration layout's views. Both inflate overloads build the view
 * tree and pass it to bind, which casts the root to LinearLayout and finds each child once by id;
 * callers then show getRoot and use the public fields.
 */
package td;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvevik.app.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the registration screen (activity_register): name, email, password, the register
 * button, the progress bar and the sign-in link.
 */
public final class RegisterBinding {

    public final LinearLayout rootView;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final Button registerButton;
    public final ProgressBar progressBar;
    public final TextView loginLink;

    private RegisterBinding(
            LinearLayout rootView,
            TextInputLayout nameLayout,
            TextInputLayout emailLayout,
            TextInputLayout passwordLayout,
            Button registerButton,
            ProgressBar progressBar,
            TextView loginLink) {
        this.rootView = rootView;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.registerButton = registerButton;
        this.progressBar = progressBar;
        this.loginLink = loginLink;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_register. */
    public static RegisterBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ size attributes have no parent to build
        // parameters from until the view is added elsewhere.
        return inflate(inflater, null, false);
    }

    /** Inflates activity_register into parent, attached when attachToParent is true. */
    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater: a non-null parent only supplies layout
        // parameters and addView below attaches, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated activity_register. */
    public static RegisterBinding bind(View root) {
        // A missing id yields null from findViewById, so that field stays null without error; a
        // root that is not a LinearLayout throws ClassCastException here.
        return new RegisterBinding((LinearLayout) root,
                root.findViewById(R.id.name_layout),
                root.findViewById(R.id.email_layout),
                root.findViewById(R.id.password_layout),
                root.findViewById(R.id.register_button),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.login_link));
    }
}
