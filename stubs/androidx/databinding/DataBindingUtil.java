package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** Stand-in for data binding's DataBindingUtil. */
public final class DataBindingUtil {

    private DataBindingUtil() {
    }

    /** Inflates layoutId and hands back its binding. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
