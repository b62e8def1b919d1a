/*
 * Fetches the agreement through the API client and turns any exception into a Failure via
 * handleError. The params overload ignores its empty params and calls the no-arg run.
 */
package app.face

import applicant.Agreement
import executor.RequestExecutor
import result.Result
import session.SNSSessionHolder

internal class GetAgreementUseCase(sessionHolder: SNSSessionHolder) :
    RequestExecutor<Agreement, GetAgreementUseCase.AgreementParams>(sessionHolder.apiClient()) {

    internal class AgreementParams

    suspend fun run(): Result<Exception, Agreement> = try {
        Result.Success(apiClient.getAgreement())
    } catch (e: Exception) {
        Result.Failure(handleError(e))
    }

    override suspend fun run(params: AgreementParams): Result<Exception, Agreement> = run()
}
