package app.rx

import ru.zentano.android.domain.rx.emptyOnErrorStub

/**
 * The onError handler for streams whose failure needs no reaction.
 */
object ErrorConsumers {
    val DEFAULT: (Throwable) -> Unit = emptyOnErrorStub
}
