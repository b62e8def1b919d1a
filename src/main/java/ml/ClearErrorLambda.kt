/*
 * Works as a Long callback that reads the presenter's current Data state and, on a match,
 * republishes it through publishState with an empty code.
 */
package ml

// Clears the entered code once the shown error refers to that same code.
class ClearErrorLambda(
    val owner: Email2FaCheckCodePresenter
) : (Long) -> Unit {
    override fun invoke(timeUntilAvailable: Long) {
        val currentState = owner.viewState as? VerificationContract.VerificationState.Data
        val rawError = currentState?.message

        // Idle, SendVerificationMailError and a missing message give null, which never equals the
        // non-null enteredCode, so nothing is cleared.
        val errorCode = when (rawError) {
            is VerificationContract.VerificationError.UnexpectedResponse -> rawError.enteredCode
            is VerificationContract.VerificationError.ConnectionError -> rawError.enteredCode
            is VerificationContract.VerificationError.VerifyCodeError -> rawError.enteredCode
            else -> null
        }

        // Example: the entered code "1234" with VerifyCodeError("1234", …) is cleared, but a
        // ConnectionError holding null leaves it.
        if (currentState != null && currentState.enteredCode == errorCode) {
            owner.publishState(currentState.copy(enteredCode = ""))
        }
    }
}
