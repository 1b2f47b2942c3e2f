package androidx.lifecycle;

/** Stand-in for AndroidX's MutableLiveData under its shrunk name. */
public class p0_2<T> extends MutableLiveData<T> {

    public p0_2() {
        super();
    }

    public p0_2(T value) {
        super(value);
    }
}
