package errors;

import com.galvevik.app.ui.viewmodels.PlayerViewModel;

import functions.Consumer;

/**
 * Error callback of a request: hands the error to the player view model's error handler.
 */
public final class ThrowableConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ThrowableConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // Kind 20: the seasons request of the player view model failed.
            default:
                PlayerViewModel.b((PlayerViewModel) target, (Throwable) value);
                return;
        }
    }
}
