package app.ui.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** Undoes an effect's observation: takes its observer off the live data it was put on. */
public final class ObserverRemoval {

    public final LiveData<Object> liveData;
    public final Observer<Object> observer;

    public ObserverRemoval(LiveData<Object> liveData, Observer<Object> observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    /** Removes the observer from the live data. */
    public void dispose() {
        liveData.removeObserver(observer);
    }
}
