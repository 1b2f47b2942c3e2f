package androidx.activity.result;

/** Stand-in for AndroidX's ActivityResultCallback under its shrunk name. */
public interface b_2<O> extends ActivityResultCallback<O> {

    /** Called with the activity's result. */
    void b(O result);

    @Override
    default void onActivityResult(O result) {
        b(result);
    }
}
