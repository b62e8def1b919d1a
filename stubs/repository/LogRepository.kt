// Stand-in for the KYC vendor SDK's (not served) log sink, which sends its records to the vendor's
// server; that server can't be had, so the records go to the app's log.
package repository

import applicant.LogLevel
import applicant.LogParamsMapper
import com.ixrevan.sns.core.data.model.LogParams
import timber.log.Timber

class LogRepository {

    fun sendLog(level: LogLevel, params: LogParams) {
        val record = LogParamsMapper.toMap(params).filterValues { it != null }
        when (level) {
            LogLevel.Error -> Timber.tag("SNS").e("%s", record)
            LogLevel.Warn -> Timber.tag("SNS").w("%s", record)
        }
    }

    fun log(level: LogLevel, params: LogParams) = sendLog(level, params)
}
