/*
 * Wraps a Kotlin lambda as an RxJava Function by delegating apply to it.
 */
package inject

import io.reactivex.functions.Function

internal class FunctionAdapter<T : Any, R : Any>(
    private val mapper: (T) -> R
) : Function<T, R> {

    override fun apply(t: T): R = mapper(t)
}
