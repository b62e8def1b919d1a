/*
 * Defines the verification screen contract, in which a view renders states and accepts typed
 * codes. A state is either Data, holding the code and an optional error, or Loading, holding the
 * submitted code. Both kinds carry resend availability.
 */
package ml

interface VerificationContract {
    fun render(state: VerificationState)
    fun enterCode(code: String)

    sealed class VerificationState {
        data class Data(
            override val canResendCode: Availability,
            val enteredCode: String,
            val message: VerificationError?
        ) : VerificationState()

        data class Loading(
            val byEnteredCode: String,
            override val canResendCode: Availability
        ) : VerificationState()

        sealed class Availability {
            object Available : Availability()
            /**
             * The remaining time is optional, so consumers must also handle a Waiting with no
             * duration.
             */
            data class Waiting(val timeUntilAvailable: Long?) : Availability()
        }

        // Every state exposes resend availability, so it can still be read while a code is
        // loading.
        abstract val canResendCode: Availability
    }

    /**
     * VerifyCodeError, UnexpectedResponse and ConnectionError record the entered code, which
     * ClearErrorLambda compares with the current input.
     */
    sealed class VerificationError {
        enum class Source { UserFlow, Error }

        object Idle : VerificationError()
        data class VerifyCodeError(val enteredCode: String, val message: String) : VerificationError()
        data class SendVerificationMailError(val message: String?) : VerificationError()
        data class UnexpectedResponse(val enteredCode: String?) : VerificationError()
        data class ConnectionError(val enteredCode: String?) : VerificationError()
    }
}
