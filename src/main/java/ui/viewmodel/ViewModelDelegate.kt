/*
 * Lazily obtains an MVI view model from a ViewModelStore and binds the given view to its store
 * while the lifecycle is started. On start it attaches the view, renders the current state and
 * then dispatches every queued action, in that order. On stop it detaches the view. The first read
 * of value caches the instance.
 */
package ui.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import mvi.core.MviView
import mvi.core.MviViewModel

class ViewModelDelegate<State : Any, Msg, Action, VM : MviViewModel<State, Msg, Action>>(
    lifecycle: Lifecycle,
    private val view: MviView<State, Action>,
    private val viewModelClass: KClass<VM>,
    private val storeOwner: ViewModelStoreOwner,
    private val factoryProvider: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    private var viewModel: VM? = null

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {}

            override fun onStart(owner: LifecycleOwner) {
                val store = value.store
                val previousView = store.view
                // Fails fast if some other view is still attached to the same store.
                check(previousView == null) { "Previous view is not detached! previousView = $previousView" }
                store.view = view

                view.render(store.stateSource.state)

                // Drains the queue oldest first, after rendering, so each action reaches a view
                // that already shows the state.
                while (store.pendingActions.isNotEmpty()) {
                    view.dispatch(store.pendingActions.removeFirst())
                }
            }

            override fun onResume(owner: LifecycleOwner) {}

            override fun onPause(owner: LifecycleOwner) {}

            override fun onStop(owner: LifecycleOwner) {
                val store = value.store
                val previousView = store.view
                // Identity check: only the view that this delegate attached may be detached here.
                check(previousView === view) {
                    "Unexpected view! previousView = $previousView, getView to unbind = $view"
                }
                store.view = null
            }

            override fun onDestroy(owner: LifecycleOwner) {}
        })
    }

    /**
     * Not synchronized; ViewModelProvider returns the store's existing instance for this class, so
     * a repeated creation still yields the same view model.
     */
    override val value: VM
        get() = viewModel ?: ViewModelProvider(storeOwner.viewModelStore, factoryProvider.invoke())
            .get(viewModelClass.java)
            .also {
                viewModel = it
            }

    override fun isInitialized(): Boolean = viewModel != null
}
