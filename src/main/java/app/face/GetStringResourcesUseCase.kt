/*
 * Fetches string resources for the session's locale language through the API client. It returns
 * them as a Success map, or as a Failure built by handleError when the call throws.
 */
package app.face

import executor.RequestExecutor
import result.Result
import result.Result.Failure
import result.Result.Success
import session.SessionHolder

internal class GetStringResourcesUseCase(sessionHolder: SessionHolder) : RequestExecutor<Map<String, String>, GetStringResourcesUseCase.ResultMarker>(sessionHolder.apiClient()) {

    /**
     * Carries no data. It only fills the params type that run requires.
     */
    class ResultMarker

    /**
     * Read once at construction, so a later locale change does not reach this instance.
     */
    private val language: String = sessionHolder.context.locale.language

    override suspend fun run(params: ResultMarker): Result<Exception, Map<String, String>> {
        return try {
            val res: Map<String, String> = apiClient.getStrings(language)
            Success(res.filter { it.value is String }.map { it.key to it.value as String }.toMap())
        } catch (exc: Exception) {
            Failure(handleError(exc))
        }
    }

}
