// Stand-in for the crash reporter's record of a caught error (Firebase Crashlytics' recordException
// under a minified name, not served): the error goes to the app's log.
package logging

import timber.log.Timber

object ErrorLog {
    @JvmStatic
    fun record(error: Throwable) = Timber.e(error)
}
