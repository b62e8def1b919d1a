/*
 * Returns the state unchanged when its buffer is exhausted, otherwise wraps it in
 * WrappedViewState.
 */
@file:JvmName("BufferUtils")

package io.buffer

import app.serialization.WrappedViewState
import app.state.AmountViewState

fun <T> buffered(b: AmountViewState<T>): AmountViewState<T> = if (b.buffer().exhausted()) b else WrappedViewState(b)
