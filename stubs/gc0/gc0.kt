// Stand-in for the minified Timber name gc0.a_2 (com.jakewharton.timber 5 is served): Timber, whose
// static e = debug message.
package gc0

import timber.log.Timber

object a_2 {
    @JvmStatic fun e(message: String?) = Timber.d(message)
}
