/*
 * Flattens LogParams into a string map with one fixed key per field. Null fields stay in the map
 * as null values rather than being dropped.
 */
package applicant

import com.ixrevan.sns.core.data.model.LogParams

internal object LogParamsMapper {

    fun toMap(params: LogParams): Map<String, String?> {
        return mapOf(
            "errorType" to params.errorType,
            "location" to params.location,
            "externalUserId" to params.externalUserId,
            "fileName" to params.fileName,
            "applicantId" to params.applicantId,
            "message" to params.message,
            "kind" to params.kind,
            "stacktrace" to params.stacktrace
        )
    }
}
