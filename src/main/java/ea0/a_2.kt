package ea0

import ru.zentano.android.presentation.redux.reducer.StateReducer

/** The state reducer under its minified name: a = reduce. */
interface a_2<S, M, A> : StateReducer<S, M, A> {

    fun a(state: S, message: M): Pair<S, Set<A>>

    override fun reduce(state: S, message: M): Pair<S, Set<A>> = a(state, message)
}
