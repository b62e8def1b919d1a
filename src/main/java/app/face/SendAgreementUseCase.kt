/*
 * Sends an applicant together with an agreement through the API client and wraps the returned
 * Applicant in Success. Any exception from the call becomes a Failure after passing through
 * handleError.
 */
package app.face

import applicant.Agreement
import applicant.Applicant
import executor.RequestExecutor
import result.Result
import result.Result.Failure
import result.Result.Success
import session.SessionHolder

internal class SendAgreementUseCase(sessionHolder: SessionHolder) :
    RequestExecutor<Applicant, SendAgreementUseCase.AgreementParams>(sessionHolder.apiClient()) {

    /**
     * Bundles the applicant and the agreement, because run takes a single params object.
     */
    class AgreementParams(val request: Applicant, val options: Agreement)

    override suspend fun run(params: AgreementParams): Result<Exception, Applicant> = try {
        val res: Applicant = apiClient.sendAgreement(params.request, params.options)
        Success(res)
    } catch (exc: Exception) {
        Failure(handleError(exc))
    }
}
