/*
 * Loads the details of the applicant whose id is stored in the session config. The result is
 * wrapped as Success, or as a Failure from handleError.
 */
package app.face

import applicant.Applicant2
import executor.RequestExecutor
import result.Result
import session.SNSSessionHolder

/**
 * Fetching only an applicant
 */
class GetApplicantUseCase(sessionHolder: SNSSessionHolder) :
    RequestExecutor<Applicant2, GetApplicantUseCase.ApplicantParams>(sessionHolder.apiClient()) {

    private val applicantRepository = sessionHolder.sessionConfig()

    class ApplicantParams(val forceRefresh: Boolean = false)

    override suspend fun run(params: ApplicantParams): Result<Exception, Applicant2> =
        try {
            // The id lookup is inside the try, so a failure here also becomes a Failure.
            val applicantId = applicantRepository.getApplicantId()
            // forceRefresh defaults to false, so a refresh happens only when a caller asks for
            // one.
            Result.Success(apiClient.getApplicantDetails(applicantId, params.forceRefresh))
        } catch (e: Exception) {
            Result.Failure(handleError(e))
        }
}
