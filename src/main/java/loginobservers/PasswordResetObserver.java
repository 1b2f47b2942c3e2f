package loginobservers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import api.Resource;

import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.ui.login.LoginActivity;
import com.galvevik.app.ui.login.PasswordForget;

/**
 * Outcome of asking for a password reset email from the sign-in screen (kind 1): once the code is
 * sent, the reset screen opens for the email; otherwise a message says no account uses it. Each
 * outcome is handled once, as the observer is added again on every request.
 */
public final class PasswordResetObserver implements Observer<Resource> {

    public final Object target;
    public final String email;
    public final int kind;

    public PasswordResetObserver(Object target, String email, int kind) {
        this.target = target;
        this.email = email;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resource resource) {
        if (resource == null) {
            // The request is still running.
            return;
        }
        LoginActivity activity = (LoginActivity) target;
        activity.loginViewModel.passwordResetState.removeObserver(this);
        if (resource.status == Resource.ResultStatus.SUCCESS) {
            UiUtils.showMessage(activity, activity.getString(R.string.reset_email_sent, email));
            activity.startActivity(new Intent(activity, PasswordForget.class).putExtra("email", email));
        } else {
            UiUtils.showMessage(activity, activity.getString(R.string.reset_email_failed));
        }
    }
}
