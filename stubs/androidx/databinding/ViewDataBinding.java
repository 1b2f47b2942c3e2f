package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for data binding's ViewDataBinding: a binding holds its root view; inflateInternal
 * inflates a layout and makes its binding through the mapper (g_2.a).
 */
public abstract class ViewDataBinding extends BaseObservable {

    /** The binding component given at creation (unused by the app). */
    public final Object mBindingComponent;
    /** The root view of the bound layout. */
    public final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = bindingComponent;
        this.mRoot = root;
    }

    /** The root view of the bound layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Inflates layoutId and hands back its binding. */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) g_2.a.getDataBinder(bindingComponent, root, layoutId);
    }
}
