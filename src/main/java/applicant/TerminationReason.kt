package applicant

/**
 * Why the verification flow ended.
 */
sealed class TerminationReason {
    object Cancelled : TerminationReason()

    class Failure(val exception: Exception) : TerminationReason()
}
