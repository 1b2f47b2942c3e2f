package consumers;

import androidx.lifecycle.MutableLiveData;

import functions.Consumer;

/**
 * Result callback of a request: posts the result to the target LiveData, where the screen observing
 * it picks it up. Kind 5 carries an anime's seasons.
 */
public final class ResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // Kind 5: the seasons of the anime being played (player view model).
            default:
                ((MutableLiveData) target).postValue(value);
                return;
        }
    }
}
