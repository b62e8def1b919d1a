// Stand-in for the minified RxJava 2 Flowable operator names (RxJava 2.2.21 is served), also under the
// readable names SubscriptionFlow and UnsubscribeFlow that some callers give them.
package m30

import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowableElementAtSingle
import io.reactivex.internal.operators.flowable.FlowableFilter
import io.reactivex.internal.operators.flowable.FlowableInternalHelper

/** The first item of the source as a Single (firstOrError). */
typealias h_2<T> = FlowableElementAtSingle<T>
typealias SubscriptionFlow<T> = FlowableFilter<T>
typealias m_2 = FlowableInternalHelper.RequestMax

fun <T> h_2(source: Flowable<T>): FlowableElementAtSingle<T> = FlowableElementAtSingle(source, 0L, null)

fun <T> UnsubscribeFlow(source: Flowable<T>): FlowableElementAtSingle<T> = FlowableElementAtSingle(source, 0L, null)

fun <T> i_2(source: Flowable<T>, predicate: (T) -> Boolean): FlowableFilter<T> = FlowableFilter(source) { predicate(it) }

/** An empty Flowable. */
fun <T> n_2(): Flowable<T> = Flowable.empty()
