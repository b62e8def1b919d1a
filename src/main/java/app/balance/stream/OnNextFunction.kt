package app.balance.stream

import a40.a_2
import sort.model.SortType

/**
 * Forwards each sort type to the subject's onNext as a plain function.
 */
class OnNextFunction(private val subject: a_2<SortType>) : (SortType) -> Unit {
    override fun invoke(sortType: SortType) {
        subject.onNext(sortType)
    }
}
