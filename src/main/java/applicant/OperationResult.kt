/*
 * Failure outcomes of an operation. Three kinds wrap an optional exception, and ApiError carries a
 * message and the SNS API exception.
 */
package applicant

import com.ixrevan.sns.core.data.model.SNSException
import java.io.Serializable

sealed class OperationResult : Serializable {
    class UnknownError(val cause: Exception? = null) : OperationResult()

    class ExceptionError(val cause: Exception? = null) : OperationResult()

    class FatalError(val cause: Exception? = null) : OperationResult()

    class ApiError(val message: String?, val apiError: SNSException.Api?) : OperationResult()
}
