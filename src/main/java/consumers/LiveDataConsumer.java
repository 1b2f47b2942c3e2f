package consumers;

import androidx.lifecycle.MutableLiveData;

import functions.Consumer;

/**
 * Result callback of a request: posts the result to the target LiveData, where the screen observing
 * it picks it up. Kind 0 carries an anime's related titles or its credits, kind 5 a submitted
 * report's response, kind 6 a series' seasons.
 */
public final class LiveDataConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public LiveDataConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // Kind 5: the response to a text the user sent (movie detail view model).
            case 5:
                ((MutableLiveData) target).postValue(value);
                return;
            // Kind 6: the seasons of a series (series detail view model).
            default:
                ((MutableLiveData) target).postValue(value);
                return;
        }
    }
}
