package state;

/** Holds one value that observers write into (the state a screen draws from). */
public class MutableStateHolder<T> {

    /** The value held, null until one is written. */
    public T value;

    /** Replaces the value held. */
    public void setValue(T value) {
        this.value = value;
    }
}
