/*
 * Holds typed references to the sign-in layout's views, including the form container and the
 * loader, which are descendants of a FrameLayout root. bind, not the constructor, finds every view
 * and passes them in, so the constructor only assigns fields. Both inflate overloads end in bind.
 * The one-argument form inflates with no parent and no attaching. The three-argument form inflates
 * against parent and adds the root itself when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvevik.app.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the sign-in screen (activity_login): the form (email, password, the sign-in
 * buttons and links) and the loader shown while a sign-in runs.
 */
public final class LoginActivityBinding {

    public final FrameLayout rootView;
    public final LinearLayout formContainer;
    public final ProgressBar loader;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final Button loginButton;
    public final TextView forgotPassword;
    public final Button googleButton;
    public final Button facebookButton;
    public final TextView registerLink;
    public final TextView skipButton;
    public final TextView websiteLink;

    /**
     * The argument order must match the order of the lookups in bind. Several parameters share a
     * type, such as the two TextInputLayouts and the TextViews, so a swap still compiles but binds
     * the wrong view.
     */
    private LoginActivityBinding(
            FrameLayout rootView,
            LinearLayout formContainer,
            ProgressBar loader,
            TextInputLayout emailLayout,
            TextInputLayout passwordLayout,
            Button loginButton,
            TextView forgotPassword,
            Button googleButton,
            Button facebookButton,
            TextView registerLink,
            TextView skipButton,
            TextView websiteLink) {
        this.rootView = rootView;
        this.formContainer = formContainer;
        this.loader = loader;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.loginButton = loginButton;
        this.forgotPassword = forgotPassword;
        this.googleButton = googleButton;
        this.facebookButton = facebookButton;
        this.registerLink = registerLink;
        this.skipButton = skipButton;
        this.websiteLink = websiteLink;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_login. */
    public static LoginActivityBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root's own layout params are
        // ignored until it is added to a parent.
        return inflate(inflater, null, false);
    }

    /** Inflates activity_login into parent, attached when attachToParent is true. */
    public static LoginActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's root, not parent, and
        // bind gets the right view. The root is then added by hand below. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated activity_login. */
    public static LoginActivityBinding bind(View root) {
        // Throws ClassCastException if the root is not a FrameLayout; an id missing from the
        // layout leaves its field null.
        return new LoginActivityBinding((FrameLayout) root,
                root.findViewById(R.id.form_container),
                root.findViewById(R.id.loader),
                root.findViewById(R.id.email_layout),
                root.findViewById(R.id.password_layout),
                root.findViewById(R.id.login_button),
                root.findViewById(R.id.forgot_password),
                root.findViewById(R.id.google_button),
                root.findViewById(R.id.facebook_button),
                root.findViewById(R.id.register_link),
                root.findViewById(R.id.skip_button),
                root.findViewById(R.id.website_link));
    }
}
