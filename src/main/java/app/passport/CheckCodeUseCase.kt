/*
 * Sends a confirmation code and its session id as a form for the applicant id read from the
 * session config, returning the server's status response as a Success.
 */
package app.passport

import app.status.ConfirmationCodeRequest
import app.status.StatusResponse
import executor.RequestExecutor
import result.Result
import session.SNSSessionHolder

/**
 * A use case that sends the code the applicant received back to the verification server.
 */
class CheckCodeUseCase(sessionHolder: SNSSessionHolder) :
    RequestExecutor<StatusResponse, CheckCodeUseCase.Params>(sessionHolder.apiClient) {

    private val repository = sessionHolder.sessionConfig
    private val api = sessionHolder.applicantRepository

    /**
     * Any Exception thrown while building or sending the request comes back as a Failure.
     */
    override suspend fun run(params: Params): Result<Exception, StatusResponse> = try {
        Result.Success(api.submitForm(repository.applicantId(), ConfirmationCodeRequest(params.sessionId, params.code)))
    } catch (e: Exception) {
        Result.Failure(e)
    }

    data class Params(val sessionId: String, val code: String)
}
