/*
 * Stages of submission: None, Submitting, Reviewing and Reviewed, plus Skip.
 */
package applicant

internal enum class SubmissionPhase {
    None,
    Submitting,
    Reviewing,
    Reviewed,
    Skip
}
