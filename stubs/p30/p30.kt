// Stand-in for the minified RxJava 2 Single operator names (RxJava 2.2.21 is served). The minified
// build passes Kotlin functions where the operators take Rx functional interfaces, so each operator
// also has a function that takes the Kotlin function and builds the real operator.
package p30

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleTimer
import java.util.concurrent.TimeUnit

fun <T> c_2(source: SingleSource<T>, onSuccess: (T) -> Unit): Single<T> = SingleDoOnSuccess(source) { onSuccess(it) }

fun <T, R> d_2(source: SingleSource<T>, mapper: (T) -> SingleSource<out R>?): Single<R> = SingleFlatMap(source) { mapper(it) }

fun <T, R> h_2(source: SingleSource<T>, mapper: (T) -> R?): Single<R> = SingleMap(source) { mapper(it) }

/** SingleTimer with the delay the minified build fixed at 0: fires once on the scheduler. */
fun m_2(unit: TimeUnit, scheduler: Scheduler): Single<Long> = SingleTimer(0L, unit, scheduler)
