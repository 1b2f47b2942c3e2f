package consumers;

import androidx.lifecycle.MutableLiveData;

import functions.Consumer;

/**
 * Result callback of a request: posts the result to the target LiveData, where the screen observing
 * it picks it up. Kind 7 carries a streaming channel's detail.
 */
public final class DataConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DataConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // Kind 7: the detail of the streaming channel being played (player view model).
            default:
                ((MutableLiveData) target).postValue(value);
                return;
        }
    }
}
