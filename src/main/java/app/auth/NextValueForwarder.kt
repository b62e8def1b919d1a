/*
 * Function object that pushes each received container, null payload included, onward to the given
 * PublishSubject.
 */
package app.auth

import io.reactivex.subjects.PublishSubject
import app.util.NullableContainer

class NextValueForwarder(private val holder: PublishSubject<NullableContainer<Long?>>) : (NullableContainer<Long?>) -> Unit {
    override fun invoke(p1: NullableContainer<Long?>) {
        holder.onNext(p1)
    }
}
