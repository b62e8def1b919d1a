/*
 * Hands out a Flow from observeApplicantId, keyed by the session access token, and wraps it in a
 * Result. Only exceptions thrown while obtaining the flow become a Failure.
 */
package app.passport

import applicant.Applicant
import executor.RequestExecutor
import result.Result
import session.SNSSessionHolder
import kotlinx.coroutines.flow.Flow

class GetApplicantStateUseCase(
    holder: SNSSessionHolder
) : RequestExecutor<Flow<String>, GetApplicantStateUseCase.Params>(holder.apiClient()) {

    class Params

    private val repository = holder.applicantRepository()
    /**
     * The token is read once, when the use case is constructed.
     */
    private val accessToken = holder.session.accessToken

    override suspend fun run(params: Params): Result<Exception, Flow<String>> {
        return runInternal()
    }

    /**
     * Params carries nothing, so this can be called directly with the same effect as run.
     */
    suspend fun runInternal(): Result<Exception, Flow<String>> {
        return try {

        val applicantId = repository.observeApplicantId(accessToken)
        Result.Success(applicantId)
        } catch (e: Exception) {
            Result.Failure(mapError(e))
        }
    }
}
