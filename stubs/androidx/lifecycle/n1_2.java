package androidx.lifecycle;

/** Stand-in for AndroidX's ViewModelProvider under its shrunk name: only its Factory type is named. */
public final class n1_2 {

    private n1_2() {
    }

    /** The view-model factory the activities are injected with; ViewModelProvider takes it as is. */
    public interface b_2 extends ViewModelProvider.Factory {
    }
}
