/*
 * Logs a throwable with Timber.e, then either rethrows it (throwError, typed Nothing so it fits in
 * expressions) or returns (logError). The String overloads wrap the message and optional cause in
 * an IllegalStateException.
 */
package com.evdatec.android.domain.base

import timber.log.Timber

@Suppress("NOTHING_TO_INLINE")
inline fun throwError(illegalStateExceptionMessage: String, cause: Throwable? = null): Nothing =
        throwError(IllegalStateException(illegalStateExceptionMessage, cause))

@Suppress("NOTHING_TO_INLINE")
inline fun throwError(throwable: Throwable): Nothing {
    Timber.e(throwable)
    throw throwable
}

@Suppress("NOTHING_TO_INLINE")
inline fun logError(illegalStateExceptionMessage: String, cause: Throwable? = null) =
        logError(IllegalStateException(illegalStateExceptionMessage, cause))

@Suppress("NOTHING_TO_INLINE")
inline fun logError(throwable: Throwable) {
    Timber.e(throwable)
}
