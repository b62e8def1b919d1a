/*
 * Acts as the thread's uncaught-exception handler, saving a crash report only when some throwable
 * in the cause chain has a stack frame that FileUtils deems reportable, then handing the exception
 * to the wrapped default handler if one was given. The companion's uploadRecentReports later reads
 * the saved crash files, keeps the valid ones sorted by CrashReportComparator, and sends at most
 * five.
 */
package app.crash

import crashreport.CrashFileFilter
import crashreport.CrashLogger
import crashreport.CrashReport
import crashreport.FileUtils
import java.io.File
import org.json.JSONArray
import utility.NetworkStateUtils

class CrashHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    companion object {
        var instance: CrashHandler? = null

        fun uploadRecentReports() {
            // On a restricted network nothing is read or sent, so the saved files stay on disk for
            // a later call.
            if (NetworkStateUtils.isRestricted()) return

            // A missing crash directory becomes an empty array, so sendReports still runs, with an
            // empty JSON array.
            val files = FileUtils.getCrashDirectory()?.listFiles(CrashFileFilter()) ?: arrayOf<File>()

            val reports = files.map { CrashReport(it) }
                .filter { it.isValid() }
                .sortedWith(CrashReportComparator(0))

            // Only the five first reports are sent, the callback receives all of them
            FileUtils.sendReports("crash_reports", JSONArray().apply {
                reports.take(5).forEach { put(it) }
            }, UploadCallback(reports))
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Walk the cause chain and report if one of its frames is reportable
        var report = false
        var cause: Throwable? = throwable
        var subCause: Throwable? = null

        // Stopping when a throwable is its own cause keeps the walk from looping forever on that
        // self-reference.
        while (cause != null && cause != subCause) {
            if (cause.stackTrace.any { FileUtils.isReportableFrame(it) }) {
                report = true
                break
            }
            subCause = cause
            cause = cause.cause
        }

        // Only reportable crashes are logged and written to disk; all others go straight to the
        // default handler.
        if (report) {
            CrashLogger.log(throwable)
            val crashReport = CrashReport(throwable, CrashReport.Type.CrashReport)

            crashReport.save()
        }

        // Invoke the default handler
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
