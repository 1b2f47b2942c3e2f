package g9;

import com.galvevik.app.ui.viewmodels.AnimeViewModel;

import functions.Consumer;

/**
 * One class for several small callbacks: c picks the callback and d holds the view model. Kind 18:
 * the credits request of the anime view model failed; the error goes to its handler.
 */
public final class b_2 implements Consumer {
    public final int c;
    public final Object d;

    public b_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.c) {
            case 18:
                AnimeViewModel.b((AnimeViewModel) this.d, (Throwable) value);
                return;
            default:
                throw new IllegalStateException("No consumer of kind " + this.c);
        }
    }
}
