/*
 * Holds typed references to the password reset layout: the form container, the loader, four text
 * input layouts and the reset button. bind looks up each view and hands them to the constructor,
 * which only assigns fields. Both inflate overloads inflate without attaching and then call bind;
 * the longer one adds the root to parent when attachToParent is true.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.galvevik.app.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the password reset screen (activity_password_forget): the emailed code, the
 * email and the new password, and the loader shown while the reset runs.
 */
public final class PasswordForgetBinding {

    public final FrameLayout rootView;
    public final LinearLayout formContainer;
    public final ProgressBar loader;
    public final TextInputLayout tokenLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout passwordConfirmationLayout;
    public final Button resetButton;

    /**
     * Four parameters share the TextInputLayout type, so their order has to match the lookups in
     * bind exactly. A swapped pair still compiles but puts, for example, the email field in
     * tokenLayout.
     */
    private PasswordForgetBinding(
            FrameLayout rootView,
            LinearLayout formContainer,
            ProgressBar loader,
            TextInputLayout tokenLayout,
            TextInputLayout emailLayout,
            TextInputLayout passwordLayout,
            TextInputLayout passwordConfirmationLayout,
            Button resetButton) {
        this.rootView = rootView;
        this.formContainer = formContainer;
        this.loader = loader;
        this.tokenLayout = tokenLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.passwordConfirmationLayout = passwordConfirmationLayout;
        this.resetButton = resetButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_password_forget. */
    public static PasswordForgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates activity_password_forget into parent, attached when attachToParent is true. */
    public static PasswordForgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout's root and not
        // parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_password_forget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated activity_password_forget. */
    public static PasswordForgetBinding bind(View root) {
        // Throws ClassCastException if the root is not a FrameLayout; an id missing from the
        // layout leaves its field null.
        return new PasswordForgetBinding((FrameLayout) root,
                root.findViewById(R.id.form_container),
                root.findViewById(R.id.loader),
                root.findViewById(R.id.token_layout),
                root.findViewById(R.id.email_layout),
                root.findViewById(R.id.password_layout),
                root.findViewById(R.id.password_confirmation_layout),
                root.findViewById(R.id.reset_button));
    }
}
