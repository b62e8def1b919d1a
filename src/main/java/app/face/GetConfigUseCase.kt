/*
 * Fetches the applicant for the session's flow name without forcing a refresh, and returns Success
 * or a Failure from handleError. The params overload just calls the no-arg run.
 */
package app.face

import applicant.Applicant
import executor.RequestExecutor
import result.Result
import session.SNSSessionHolder

class GetConfigUseCase(sessionHolder: SNSSessionHolder) :
    RequestExecutor<Applicant, GetConfigUseCase.ConfigParams>(sessionHolder.apiClient()) {

    private val flowName = sessionHolder.params.flowName

    class ConfigParams

    suspend fun run(): Result<Exception, Applicant> = try {
        Result.Success(apiClient.getApplicant(flowName, forceRefresh = false))
    } catch (e: Exception) {
        Result.Failure(handleError(e))
    }

    override suspend fun run(params: ConfigParams): Result<Exception, Applicant> = run()
}
