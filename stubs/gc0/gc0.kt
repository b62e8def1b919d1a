// Stand-in for the minified Timber name gc0.a_2 (com.jakewharton.timber 5 is served): Timber, whose
// field a is the Forest; j = tag, a = debug message, c = error message, d = error throwable; the
// static e = debug message.
package gc0

import timber.log.Timber

object a_2 {
    @JvmField val a = Forest()

    @JvmStatic fun e(message: String?) = Timber.d(message)

    class Forest {
        fun j(tag: String) = Timber.tag(tag)

        fun a(message: String?) = Timber.d(message)

        fun c(message: String?, vararg args: Any?) = Timber.e(message, *args)

        fun d(t: Throwable?) = Timber.e(t)
    }
}
