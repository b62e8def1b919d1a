// Stand-in for the crash reporter's record of a caught error (Firebase Crashlytics' recordException
// under a minified name, not served): the error goes to the app's log (Logger.error).
package logging

object ErrorLog {
    @JvmStatic
    fun record(error: Throwable) = Logger.error(error)
}
