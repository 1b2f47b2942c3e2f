/*
 * Gives typed access to the post-registration screen's toolbar, welcome text and start button. The
 * inflate overloads create the tree and call bind, which casts the root to LinearLayout and looks
 * up the three children once by id.
 */
package td;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvevik.app.R;

/**
 * View binding of the screen shown once an account is made (activity_registration_success).
 */
public final class RegistrationSuccessBinding {

    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView welcomeText;
    public final Button startButton;

    private RegistrationSuccessBinding(
            LinearLayout rootView,
            Toolbar toolbar,
            TextView welcomeText,
            Button startButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.welcomeText = welcomeText;
        this.startButton = startButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_registration_success. */
    public static RegistrationSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates activity_registration_success into parent, attached when attachToParent is true. */
    public static RegistrationSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; addView does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_registration_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated activity_registration_success. */
    public static RegistrationSuccessBinding bind(View root) {
        // findViewById is generic, so a view of another class under one of these ids fails with
        // ClassCastException at this call, while an absent id leaves its field null.
        return new RegistrationSuccessBinding((LinearLayout) root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.welcome_text),
                root.findViewById(R.id.start_button));
    }
}
