package app.ui.observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import state.DisposableScope
import state.MutableStateHolder

/**
 * Observes [liveData] for [owner] while the effect is active, writing each value into [state].
 */
class LiveDataObserveEffect(
    liveData: MutableLiveData<Any?>,
    val owner: LifecycleOwner,
    val state: MutableStateHolder<Any?>,
) : Function1<DisposableScope, ObserverRemoval> {
    /**
     * The constructor argument is held as LiveData so observe and removal act on one instance.
     */
    val liveData: LiveData<Any?> = liveData

    override fun invoke(disposableScope: DisposableScope): ObserverRemoval {
        val observer = ObserverDispatch(state, 0)
        // Delivery is bound to owner's lifecycle.
        liveData.observe(owner, observer)
        // Holds this call's exact liveData and observer pair.
        return ObserverRemoval(liveData, observer)
    }
}
