package app.status

import cg.SerializedName
import remote.ApplicantForm

/**
 * The code the applicant received for a confirmation session.
 */
class ConfirmationCodeRequest(
    @SerializedName("id") val sessionId: String,
    @SerializedName("otp") val code: String,
) : ApplicantForm
