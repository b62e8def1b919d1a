/*
 * Wraps a Long in a container, with negatives becoming null: -1 gives null, 0 stays.
 */
package app.auth

import app.util.NullableContainer

class SendEmailCodeTimeNullableMapper(private val receiver: AuthInteractor) : (Long) -> NullableContainer<Long?> {
    override fun invoke(p1: Long): NullableContainer<Long?> {
        return NullableContainer<Long?>(if (p1 >= 0) p1 else null)
    }
}
