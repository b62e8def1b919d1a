// Stand-in for the minified RxJava 2 Flowable operator names (RxJava 2.2.21 is served), also under the
// readable name UnsubscribeFlow that some callers give it.
package m30

import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowableElementAtSingle
import io.reactivex.internal.operators.flowable.FlowableFilter

/** The first item of the source as a Single (firstOrError). */
fun <T> h_2(source: Flowable<T>): FlowableElementAtSingle<T> = FlowableElementAtSingle(source, 0L, null)

fun <T> UnsubscribeFlow(source: Flowable<T>): FlowableElementAtSingle<T> = FlowableElementAtSingle(source, 0L, null)

fun <T> i_2(source: Flowable<T>, predicate: (T) -> Boolean): FlowableFilter<T> = FlowableFilter(source) { predicate(it) }
