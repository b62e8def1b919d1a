// Stand-in for the KYC vendor SDK's (not served) error body of its server, as read with Gson.
package com.ixrevan.sns.core.data.model.remote.response

class ApiErrorResponse(
    val description: String?,
    val code: Int?,
    val correlationId: String?,
    val errorCode: Int?,
    val errorName: String?
)
