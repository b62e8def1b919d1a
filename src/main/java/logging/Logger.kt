package logging

import timber.log.Timber

/**
 * The app's log calls, handed on to Timber: messages at debug level, errors at error level.
 */
object Logger {

    val instance: Timber.Forest get() = Timber

    fun tag(tag: String): Timber.Tree = Timber.tag(tag)

    @JvmStatic fun log(message: String) = Timber.d(message)

    fun log(t: Throwable) = Timber.d(t)

    fun logDebug(message: String) = Timber.d(message)

    @JvmStatic fun debug(message: String) = Timber.d(message)

    fun info(message: String) = Timber.i(message)

    @JvmStatic fun error(message: String) = Timber.e(message)

    fun error(t: Throwable) = Timber.e(t)

    fun error(t: Throwable, message: String) = Timber.e(t, message)

    fun logError(t: Throwable, message: String) = Timber.e(t, message)

    @JvmStatic fun exception(t: Throwable) = Timber.e(t)
}
