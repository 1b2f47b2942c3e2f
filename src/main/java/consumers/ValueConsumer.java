package consumers;

import androidx.lifecycle.MutableLiveData;

import functions.Consumer;

/**
 * Result callback of a request: posts the result to the target LiveData, where the screen observing
 * it picks it up. Kind 3 carries cast credits, kind 4 a series' seasons.
 */
public final class ValueConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ValueConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // Kind 3: the cast credits of a person (movie detail view model).
            case 3:
                ((MutableLiveData) target).postValue(value);
                return;
            // Kind 4: the seasons of the series being played (player view model).
            default:
                ((MutableLiveData) target).postValue(value);
                return;
        }
    }
}
