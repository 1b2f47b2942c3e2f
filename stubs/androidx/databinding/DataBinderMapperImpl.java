package androidx.databinding;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the generated data-binder mapper: each binding class registers the factory of its
 * layout (from its static set-up), and getDataBinder makes the binding of an inflated layout.
 */
public class DataBinderMapperImpl {

    /** Makes a binding for an inflated root view. */
    public interface BindingFactory {
        ViewDataBinding create(Object bindingComponent, View root);
    }

    private final Map<Integer, BindingFactory> factories = new HashMap<>();

    /** Registers the binding factory of layoutId. */
    public synchronized void register(int layoutId, BindingFactory factory) {
        factories.put(layoutId, factory);
    }

    /** The binding of root, inflated from layoutId. */
    public synchronized ViewDataBinding getDataBinder(Object bindingComponent, View root, int layoutId) {
        BindingFactory factory = factories.get(layoutId);
        if (factory == null) {
            throw new IllegalArgumentException("No binding registered for layout " + root.getResources().getResourceName(layoutId));
        }
        return factory.create(bindingComponent, root);
    }
}
