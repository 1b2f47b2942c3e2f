package app.ui.consumers;

import androidx.lifecycle.MutableLiveData;

import functions.Consumer;

/**
 * Result callback of a request: posts the result to the target LiveData, where the screen observing
 * it picks it up. Kind 0 carries the response to a posted comment.
 */
public final class LiveDataValueConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public LiveDataValueConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // Kind 0: the response to an anime comment (anime view model).
            default:
                ((MutableLiveData) target).postValue(value);
                return;
        }
    }
}
