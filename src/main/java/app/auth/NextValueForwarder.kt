package app.auth

import a40.a_2
import app.util.NullableContainer

class NextValueForwarder(private val holder: a_2<NullableContainer<Long?>>) : (NullableContainer<Long?>) -> Unit {
    override fun invoke(p1: NullableContainer<Long?>) {
        // Forwards every container unchanged, including ones holding null.
        holder.onNext(p1)
    }
}
