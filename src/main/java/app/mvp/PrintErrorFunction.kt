/*
 * A function value that only prints the throwable's stack trace.
 */
package app.mvp

object PrintErrorFunction : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }


}
