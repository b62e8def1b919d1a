package errors

import ru.zentano.android.domain.rx.emptyOnErrorStub

/**
 * The onError handler for streams whose failure needs no reaction.
 */
object ErrorHandler {
    val logError: (Throwable) -> Unit = emptyOnErrorStub
}
