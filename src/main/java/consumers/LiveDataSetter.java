package consumers;

import androidx.lifecycle.MutableLiveData;

import functions.Consumer;

/**
 * Result callback of a request: posts the result to the target LiveData, where the screen observing
 * it picks it up. Kind 2 carries a favourite status, kind 6 IMDb seasons.
 */
public final class LiveDataSetter implements Consumer {
    public final int kind;
    public final Object target;

    public LiveDataSetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // Kind 2: whether the series is a favourite (login view model).
            case 2:
                ((MutableLiveData) target).postValue(value);
                return;
            // Kind 6: the IMDb seasons of a series (series detail view model).
            default:
                ((MutableLiveData) target).postValue(value);
                return;
        }
    }
}
