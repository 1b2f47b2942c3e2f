package androidx.activity.result;

/** Stand-in for AndroidX's ActivityResultLauncher under its shrunk name. */
public abstract class d_2<I> extends ActivityResultLauncher<I> {
}
