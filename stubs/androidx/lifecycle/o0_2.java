package androidx.lifecycle;

/** Stand-in for AndroidX's MediatorLiveData under its shrunk name. */
public class o0_2<T> extends MediatorLiveData<T> {
}
