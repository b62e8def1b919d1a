/*
 * Handles a Throwable by printing its stack trace to standard error, without rethrowing it.
 */
package app.about2

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
