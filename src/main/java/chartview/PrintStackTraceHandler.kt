/*
 * Error callback for the chart data subscription; it only prints the stack trace.
 */
package chartview

object PrintStackTraceHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
