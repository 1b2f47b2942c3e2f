package registration;

import android.content.Intent;
import android.view.View;

import account.AuthResponse;

import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.ui.register.RegisterActivity;
import com.galvevik.app.ui.register.RegistrationSucess;

import mi.ResultObserver;

/**
 * Result of a registration (POST register), on the main thread: the new account is signed in
 * (its login stored) and the success screen replaces the form; a refusal brings the register
 * button back with a message.
 */
public final class RegisterObserver implements ResultObserver<AuthResponse> {

    public final RegisterActivity activity;

    public RegisterObserver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AuthResponse login) {
        activity.premiumManager.save(login);
        activity.startActivity(new Intent(activity, RegistrationSucess.class));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.registerButton.setVisibility(View.VISIBLE);
        UiUtils.showMessage(activity, activity.getString(R.string.register_failed));
    }

    @Override
    public void onComplete() {
    }
}
