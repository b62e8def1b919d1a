/*
 * A Lazy for screens. The first read builds the view model through the factory and registers one
 * lifecycle observer, and later reads return the cached instance.
 */
package ru.zentano.android.view.redux.ui.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import ru.zentano.android.presentation.redux.container.ReduxView
import ru.zentano.android.view.redux.viewmodel.ReduxViewModel

/**
 * Gets the view model from the owner's store on first use and keeps the view attached to it
 * while the lifecycle is started.
 */
class ReduxViewModelLazy<S, M, A, VM : ReduxViewModel<S, M, A>>(
    private val lifecycle: Lifecycle,
    private val view: ReduxView<S, A>,
    private val viewModelClass: KClass<VM>,
    private val owner: ViewModelStoreOwner,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {

    private var cached: VM? = null

    override val value: VM
        get() = cached ?: ViewModelProvider(owner, factoryProducer())[viewModelClass.java].also { viewModel ->
            cached = viewModel
            // If the lifecycle has already started, the new observer is sent ON_START at once, so
            // the view attaches on first access.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> viewModel.attachView(view)
                    // While stopped, states reach no view. The next ON_START attaches again and
                    // renders the current state.
                    Lifecycle.Event.ON_STOP -> viewModel.detachView()
                    else -> Unit
                }
            })
        }

    /**
     * True only after value has been read.
     */
    override fun isInitialized(): Boolean = cached != null
}
