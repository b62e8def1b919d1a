/*
 * Submits an applicant identifier for the current session and returns the response wrapped in a
 * Result. run reads currentSessionId from sessionConfig and sends an ApplicantIdentifierRequest
 * with the fixed flowName "applicant" and the Params values through
 * applicantRepository.submitForm. Any Exception is returned as Result.Failure instead of being
 * thrown.
 */
package app.passport

import app.network.RequestExecutor
import result.Result
import app.session.SNSSessionHolder
import app.status.ApplicantIdentifierRequest
import app.status.StatusResponse

/**
 * A use case that requests a code for the applicant identified by the provided identifier.
 */
class RequestCodeUseCase(sessionHolder: SNSSessionHolder) :
    RequestExecutor<StatusResponse, RequestCodeUseCase.Params>(sessionHolder.apiClient) {

    private val repository = sessionHolder.sessionConfig
    private val api = sessionHolder.applicantRepository

    override suspend fun run(params: Params): Result<Exception, StatusResponse> {
        return try {
            val applicantId = repository.currentSessionId
            Result.Success(
                api.submitForm(
                    applicantId,
                    ApplicantIdentifierRequest(
                        flowName = "applicant",
                        identifierType = params.identifierType,
                        identifier = params.identifier
                    )
                )
            )
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * Compared and hashed by value on both strings, so two Params with the same type and
     * identifier are equal; toString prints the identifier as is.
     */
    class Params(
        val identifierType: String,
        val identifier: String
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (identifierType != other.identifierType) return false
            if (identifier != other.identifier) return false

            return true
        }

        override fun hashCode(): Int {
            var result = identifierType.hashCode()
            result = 31 * result + identifier.hashCode()
            return result
        }

        override fun toString(): String {
            return "Params(identifierType=$identifierType, identifier=$identifier)"
        }
    }
}
