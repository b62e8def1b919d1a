// Stand-in for the KYC vendor SDK's (not served) model types, with the members the app uses.
package com.ixrevan.sns.core.data.model

/** Values the SDK pre-fills in the applicant's data. */
class SNSInitConfig(val email: String?)

enum class IdentitySide {
    Front, Back;

    val value: String get() = name
}

enum class ReviewStatusType {
    Init, Pending, Queued, Completed, Unknown
}

enum class ReviewAnswerType {
    Green, Red
}

enum class ReviewRejectType {
    Final, Retry, External
}

/** The names of the applicant data fields. */
enum class FieldName {
    firstName, lastName, middleName, legalName, gender, dob, placeOfBirth, countryOfBirth,
    stateOfBirth, country, nationality, phone, email, buildingNumber, flatNumber, subStreet, street,
    state, town, postCode;

    /** The field's name as the server spells it. */
    val value: String get() = name
}

sealed class SNSSDKState {
    object Initial : SNSSDKState()
    object Incomplete : SNSSDKState()
    object Pending : SNSSDKState()
    object Approved : SNSSDKState()
    object FinallyRejected : SNSSDKState()
    object TemporarilyDeclined : SNSSDKState()

    sealed class Failed : SNSSDKState() {
        object ApplicantMisconfigured : Failed()
    }
}

sealed class SNSException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    /** An error answer from the SDK's server; a is the text shown to the user. */
    class Api(
        @JvmField val a: String?,
        val code: Int?,
        val correlationId: String?,
        val errorCode: Int?,
        val errorName: String?
    ) : SNSException(a)

    class Network(cause: Throwable?) : SNSException(cause?.message, cause)

    class Unknown(cause: Throwable? = null) : SNSException(cause?.message, cause)
}

/** One log record sent to the SDK's server; each caller fills the fields it has. */
class LogParams(
    val sessionId: String? = null,
    val message: String? = null,
    val stackTrace: String? = null,
    val origin: String? = null,
    val className: String? = null,
    val tag: String? = null,
    val fileName: String? = null,
    val methodName: String? = null,
    val throwableMessage: String? = null,
    val throwableStacktrace: String? = null,
    val errorType: String? = null,
    val location: String? = null,
    val externalUserId: String? = null,
    val applicantId: String? = null,
    val kind: String? = null,
    val stacktrace: String? = null
)
