/*
 * An error callback that prints a throwable's stack trace; it is used when selecting the trade
 * pair fails.
 */
package app.dashboard.bricks

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable): Unit {
        error.printStackTrace()
    }
}
