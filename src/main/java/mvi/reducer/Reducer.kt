/*
 * Same StateReducer as mvi.Reducer, with the same type parameters, in mvi.reducer.
 */
package mvi.reducer

import ru.zentano.android.presentation.redux.reducer.StateReducer

typealias Reducer<S, M, A> = StateReducer<S, M, A>
