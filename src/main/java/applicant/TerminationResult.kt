/*
 * Describes how a flow ended: either successfully, with an optional TerminationReason, or
 * abnormally, with an optional exception. Each case has value equality over its single field.
 */
package applicant

sealed class TerminationResult {
    class SuccessTermination(val reason: TerminationReason? = null) : TerminationResult() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            val otherTyped = other as? SuccessTermination ?: return false


            // Two successes with null reasons are equal, and both hash to 0.
            if (reason != otherTyped.reason) return false

            return true
        }

        override fun hashCode(): Int {
            var result = reason?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "SuccessTermination(reason=$reason)"
        }
    }

    class AbnormalTermination(val exception: Exception? = null) : TerminationResult() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            val otherTyped = other as? AbnormalTermination ?: return false


            // Unless the exception class overrides equals, this matches only the same exception
            // instance or two nulls.
            if (exception != otherTyped.exception) return false

            return true
        }

        override fun hashCode(): Int {
            var result = exception?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "AbnormalTermination(exception=$exception)"
        }
    }
}
