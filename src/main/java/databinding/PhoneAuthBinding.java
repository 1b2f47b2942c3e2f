/*
 * Holds direct references to the views of the phone verification layout, so callers reach the
 * number field, code field, buttons, status text and progress bar without looking each one up.
 * Both inflate overloads end in bind, which looks each view up once and passes the results to the
 * private constructor. The fields are final, so a binding always points at the views of the tree
 * it was built from. The root must be a LinearLayout, or the cast in bind throws
 * ClassCastException.
 */
package databinding;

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
 * View binding of the phone verification screen (activity_phone_auth): the number, the code sent
 * to it and the buttons that send, verify and resend.
 */
public final class PhoneAuthBinding {

    public final LinearLayout rootView;
    /**
     * A TextInputLayout wraps its text field, so the typed number is reached through this layout's
     * edit text, not through the layout itself.
     */
    public final TextInputLayout phoneLayout;
    public final Button sendButton;
    public final TextInputLayout codeLayout;
    public final Button verifyButton;
    public final Button resendButton;
    public final TextView statusText;
    public final ProgressBar progressBar;

    private PhoneAuthBinding(
            LinearLayout rootView,
            TextInputLayout phoneLayout,
            Button sendButton,
            TextInputLayout codeLayout,
            Button verifyButton,
            Button resendButton,
            TextView statusText,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.phoneLayout = phoneLayout;
        this.sendButton = sendButton;
        this.codeLayout = codeLayout;
        this.verifyButton = verifyButton;
        this.resendButton = resendButton;
        this.statusText = statusText;
        this.progressBar = progressBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_phone_auth. */
    public static PhoneAuthBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the caller places the returned root itself, for
        // example with setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    /** Inflates activity_phone_auth into parent, attached when attachToParent is true. */
    public static PhoneAuthBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding the root afterwards keeps the returned view the
        // layout's own root; attaching during inflate would return parent instead, and bind's cast
        // and lookups would run against the wrong view.
        View root = inflater.inflate(R.layout.activity_phone_auth, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated activity_phone_auth. */
    public static PhoneAuthBinding bind(View root) {
        // findViewById returns null for an id the layout lacks, and the constructor stores that
        // null as is, so a missing view only fails later, where it is used.
        return new PhoneAuthBinding((LinearLayout) root,
                root.findViewById(R.id.phone_layout),
                root.findViewById(R.id.send_button),
                root.findViewById(R.id.code_layout),
                root.findViewById(R.id.verify_button),
                root.findViewById(R.id.resend_button),
                root.findViewById(R.id.status_text),
                root.findViewById(R.id.progress_bar));
    }
}
