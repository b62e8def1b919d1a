/*
 * Wraps non-negative Longs unchanged and negatives as null; the container's type argument is
 * inferred here.
 */
package app.auth

import app.util.NullableContainer

class SendEmailCodeTimeNullableMapperAlt(private val receiver: AuthInteractor) : (Long) -> NullableContainer<Long?> {
    override fun invoke(p1: Long): NullableContainer<Long?> {
        return NullableContainer(if (p1 >= 0) p1 else null)
    }
}
