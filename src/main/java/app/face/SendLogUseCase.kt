/*
 * Builds a log record from a throwable and sends it through the session's log repository, tagged
 * with the current session id. The message joins the exception message with optional extra text,
 * the full stack trace is printed into a string, and the third stack frame supplies the origin.
 * The result is Success holding a plain object, or Failure holding the raw exception.
 */
package app.face

import applicant.LogLevel
import com.ixrevan.sns.core.data.model.LogParams
import config.SessionConfig
import executor.RequestExecutor
import repository.LogRepository
import result.Result
import result.Result.Failure
import result.Result.Success
import session.SessionHolder
import java.io.PrintWriter
import java.io.StringWriter

class SendLogUseCase(
    sessionHolder: SessionHolder,
) : RequestExecutor<Any, SendLogUseCase.LogData>(sessionHolder.apiClient()) {

    class LogData(val context: LogLevel, val error: Throwable, val extra: String? = null)

    private val logRepository: LogRepository = sessionHolder.logRepository.value
    private val sessionInfo: SessionConfig = sessionHolder.sessionConfig()

    override suspend fun run(data: LogData): Result<Exception, Any> {

        try {
            val currentSession = sessionInfo.currentSession()
            val exc = data.error
            val stackTrace = exc.stackTrace
            // "timeout" with extra "retry 2" gives "timeout\nretry 2". A null exception message
            // becomes the text "null" through string concatenation.
            val join = if (data.extra.isNullOrEmpty()) "" else "\n" + data.extra
            val message = exc.message + join

            // A stack with fewer than three frames makes stackTrace[2] throw. That error is caught
            // below and returned as Failure.
            val logParams = LogParams(
                sessionId = currentSession,
                message = message,
                stackTrace = StringWriter().also { exc.printStackTrace(PrintWriter(it)) }.toString(),
                origin = "${stackTrace[2].fileName}:${stackTrace[2].lineNumber}",
                className = stackTrace[2].fileName
            )
            logRepository.sendLog(data.context, logParams)
        } catch (exc: Exception) {
            // Unlike the other use cases, this one returns the exception without passing it
            // through handleError.
            return Failure(exc)
        }

        return Success<Any>(Any())
    }
}
