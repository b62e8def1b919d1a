// Stand-in for the KYC vendor SDK's (not served) base of its use cases: run(params) gives the
// outcome as a Result, and handleError turns what a call threw into the SDK's own exceptions.
package executor

import api.ApiClient
import com.ixrevan.sns.core.data.model.SNSException
import java.io.IOException
import result.Result

abstract class RequestExecutor<T, P>(val apiClient: ApiClient) {

    abstract suspend fun run(params: P): Result<Exception, T>

    suspend fun execute(params: P): Result<Exception, T> = run(params)

    suspend fun exec(params: P): Result<Exception, T> = run(params)

    fun mapError(e: Exception): Exception = handleError(e)

    fun handleError(e: Exception): Exception = when (e) {
        is SNSException -> e
        is IOException -> SNSException.Network(e)
        else -> SNSException.Unknown(e)
    }

    companion object {
        suspend fun <T, P> execute(useCase: RequestExecutor<T, P>, params: P): Result<Exception, T> = useCase.run(params)
    }
}
