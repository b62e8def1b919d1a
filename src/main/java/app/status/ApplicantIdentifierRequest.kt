package app.status

import com.google.gson.annotations.SerializedName
import remote.ApplicantForm

/**
 * Asks the verification server to send a code to the applicant's e-mail or phone.
 */
class ApplicantIdentifierRequest(
    @SerializedName("flowName") val flowName: String,
    @SerializedName("identifierType") val identifierType: String,
    @SerializedName("identifier") val identifier: String,
) : ApplicantForm
