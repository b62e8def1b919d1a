package app.status

import com.google.gson.annotations.SerializedName
import remote.ApplicantForm

/**
 * The code the applicant received for a confirmation session.
 */
class ConfirmationCodeRequest(
    @SerializedName("id") val sessionId: String,
    @SerializedName("otp") val code: String,
) : ApplicantForm
