package handlers

import ru.zentano.android.domain.rx.emptyOnErrorStub

/**
 * The onError handler for streams whose failure needs no reaction.
 */
object DefaultErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = emptyOnErrorStub(error)
}
