package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for the AwesomeValidation library's form validator: each rule ties a field of the
 * screen to a regular expression and an error message; validate() checks every rule, shows the
 * message on each field that fails and answers whether all passed.
 */
public class AwesomeValidation {

    /** One rule: the field, what its text must match, and the message shown when it does not. */
    static final class Rule {
        final View view;
        final Pattern pattern;
        final String message;

        Rule(View view, Pattern pattern, String message) {
            this.view = view;
            this.pattern = pattern;
            this.message = message;
        }
    }

    public final ValidationStyle style;
    final List<Rule> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    /** Adds a rule: the text of the view with this id must match regex; else errMsg shows. */
    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        rules.add(new Rule(activity.findViewById(viewId), Pattern.compile(regex),
                activity.getString(errMsgId)));
    }

    /** Adds a rule: the text of the view with this id must match pattern; else errMsg shows. */
    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        rules.add(new Rule(activity.findViewById(viewId), pattern, activity.getString(errMsgId)));
    }

    /**
     * Checks every rule. A failing field shows its message (on its TextInputLayout, or on the
     * EditText itself); a passing one has its message cleared. Returns whether all rules passed.
     */
    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            EditText edit = rule.view instanceof TextInputLayout
                    ? ((TextInputLayout) rule.view).getEditText() : (EditText) rule.view;
            String text = edit == null || edit.getText() == null ? "" : edit.getText().toString();
            boolean ok = rule.pattern.matcher(text).matches();
            String error = ok ? null : rule.message;
            if (rule.view instanceof TextInputLayout) {
                ((TextInputLayout) rule.view).setError(error);
            } else if (edit != null) {
                edit.setError(error);
            }
            valid &= ok;
        }
        return valid;
    }

    /** Clears the messages of every field. */
    public void clear() {
        for (Rule rule : rules) {
            if (rule.view instanceof TextInputLayout) {
                ((TextInputLayout) rule.view).setError(null);
            } else if (rule.view instanceof EditText) {
                ((EditText) rule.view).setError(null);
            }
        }
    }
}
