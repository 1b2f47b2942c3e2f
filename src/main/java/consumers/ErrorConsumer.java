package consumers;

import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;
import com.galvevik.app.ui.viewmodels.PlayerViewModel;

import functions.Consumer;

/**
 * Error callback of a request: hands the error to the target view model's error handler. Kind 1
 * is built for the player, login and movie detail view models, so its branch goes by the target.
 */
public final class ErrorConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ErrorConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // Kind 1: the request of a player, login or movie detail view model failed.
            default: {
                Throwable error = (Throwable) value;
                if (target instanceof PlayerViewModel) {
                    PlayerViewModel.b((PlayerViewModel) target, error);
                } else if (target instanceof LoginViewModel) {
                    LoginViewModel.b((LoginViewModel) target, error);
                } else {
                    MovieDetailViewModel.b((MovieDetailViewModel) target, error);
                }
                return;
            }
        }
    }
}
