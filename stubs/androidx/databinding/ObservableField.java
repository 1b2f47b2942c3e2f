package androidx.databinding;

/** Stand-in for data binding's ObservableField: a value whose changes are told to callbacks. */
public class ObservableField<T> extends BaseObservable {

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    /** The value. */
    public T get() {
        return value;
    }

    /** Sets the value; callbacks hear of it when it differs. */
    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
