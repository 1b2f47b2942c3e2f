package events;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * The observations a screen makes while it is started, dropped together when it stops.
 */
public class EventGroup {

    private final List<Runnable> removals = new ArrayList<>();

    /** Observes the data until {@link #clear()}. */
    public <T> void observe(LiveData<T> data, Observer<T> observer) {
        data.observeForever(observer);
        removals.add(() -> data.removeObserver(observer));
    }

    /** Drops every observation. */
    public void clear() {
        for (Runnable removal : removals) {
            removal.run();
        }
        removals.clear();
    }
}
