package app.passport

import applicant.Applicant
import executor.RequestExecutor
import result.Result
import session.SNSSessionHolder
import a80.g_2

class GetApplicantStateUseCase(
    holder: SNSSessionHolder
) : RequestExecutor<g_2<String>, GetApplicantStateUseCase.Params>(holder.apiClient()) {

    /**
     * Carries no options; run ignores it.
     */
    class Params

    private val repository = holder.applicantRepository()
    /**
     * Read once when the use case is built, so this instance keeps that token.
     */
    private val accessToken = holder.session.accessToken

    override suspend fun run(params: Params): Result<Exception, g_2<String>> {
        return runInternal()
    }

    suspend fun runInternal(): Result<Exception, g_2<String>> {
        return try {

        val applicantId = repository.observeApplicantId(accessToken)
        Result.Success(applicantId)
        } catch (e: Exception) {
            Result.Failure(mapError(e))
        }
    }
}
