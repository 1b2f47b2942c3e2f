package images;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the viewer profiles screen that its adapter and listeners share: whether the profiles
 * are being edited (a tap then changes a profile's picture instead of choosing it), and the event
 * that asks the screen for a new profile.
 */
public class ImageLoader extends ViewModel {

    /** True while the profiles are being edited; null or false while one is being chosen. */
    public final MutableLiveData<Boolean> editMode = new MutableLiveData<>(Boolean.FALSE);

    /** Emitted when a new profile is asked for; the screen then asks for its name. */
    public final Event<Boolean> addProfileEvent = new Event<>();

    /** A LiveData whose values are events, emitted by the listeners. */
    public static class Event<T> extends MutableLiveData<T> {

        /** Delivers value to the observers. */
        public void emit(T value) {
            setValue(value);
        }
    }
}
