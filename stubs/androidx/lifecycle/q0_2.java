package androidx.lifecycle;

/** Stand-in for AndroidX's LiveData Observer under its shrunk name. */
public interface q0_2<T> extends Observer<T> {
}
