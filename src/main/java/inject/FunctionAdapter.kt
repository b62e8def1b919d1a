package inject

import io.reactivex.rxjava3.functions.Function

/**
 * Lets a Kotlin lambda be passed where RxJava expects its Function interface.
 */
internal class FunctionAdapter<T, R>(
    private val mapper: (T) -> R
) : Function<T, R> {

    override fun apply(t: T): R = mapper(t)
}
