package consumers;

import com.galvevik.app.ui.viewmodels.LoginViewModel;

import functions.Consumer;

/**
 * Error callback of a request: hands the error to the login view model's error handler.
 */
public final class LoginErrorConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public LoginErrorConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // Kind 1: the favourite status request of the login view model failed.
            default:
                LoginViewModel.b((LoginViewModel) target, (Throwable) value);
                return;
        }
    }
}
