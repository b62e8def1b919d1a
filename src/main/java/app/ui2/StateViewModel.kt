/*
 * ViewModel holding a nullable model in a MutableStateFlow that state exposes directly, with a
 * main-dispatcher scope handed to i0_2.b when cleared.
 */
package app.ui2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import x70.i0_2
import kotlinx.coroutines.SupervisorJob

open class StateViewModel<MODEL>(initialState: MODEL?) : ViewModel() {

    protected open val mutableState = MutableStateFlow(initialState)
    open val state: MutableStateFlow<MODEL?> = mutableState

    // Scope on the main dispatcher combined with its own job
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        yb0.a_2.a
    }

    override fun onCleared() {
        yb0.a_2.a
        i0_2.b(scope, null)
    }

    fun updateState(
        action: (MODEL?)
        -> MODEL?
    ): MODEL? {
        // Compare-and-set retry: if the state changes between the read and the set, action reruns
        // on the fresh value, so it may run more than once.
        while (true) {
            val oldState = mutableState.value
            val newState = action(oldState)
            if (mutableState.compareAndSet(oldState, newState)) {
                return newState
            }
        }
    }
}
