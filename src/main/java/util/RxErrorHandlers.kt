package util

import ru.zentano.android.domain.rx.emptyOnErrorStub

/**
 * The onError handler for streams whose failure needs no reaction.
 */
object RxErrorHandlers {
    val defaultOnError: (Throwable) -> Unit = emptyOnErrorStub
}
