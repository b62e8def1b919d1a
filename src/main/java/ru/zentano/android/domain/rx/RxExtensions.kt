package ru.zentano.android.domain.rx

/**
 * An onError handler that ignores the error, for streams whose failure needs no reaction.
 */
val emptyOnErrorStub: (Throwable) -> Unit = {}
