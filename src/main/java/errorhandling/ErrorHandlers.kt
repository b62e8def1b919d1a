package errorhandling

import ru.zentano.android.domain.rx.emptyOnErrorStub

/**
 * The onError handler for streams whose failure needs no reaction.
 */
object ErrorHandlers {
    val onError: (Throwable) -> Unit = emptyOnErrorStub
}
