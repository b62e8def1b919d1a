/*
 * Adapts a PublishSubject into a (SortType) -> Unit callback that forwards each sort type it
 * receives through onNext.
 */
package app.balance.stream

import io.reactivex.subjects.PublishSubject
import sort.model.SortType

class OnNextFunction(private val subject: PublishSubject<SortType>) : (SortType) -> Unit {
    override fun invoke(sortType: SortType) {
        subject.onNext(sortType)
    }
}
