// Stand-in for the KYC vendor SDK's (not served) client of its own server. That server can't be had
// here, so every call that would reach it fails as the SDK's network error; the locale is kept on
// this side, and the SDK state it reports goes to no listener (the host registers none).
package api

import applicant.Agreement
import applicant.Applicant
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState
import java.io.IOException
import java.util.Locale

class ApiClient(private val locale: Locale) {

    private fun unreachable(): Nothing =
        throw SNSException.Network(IOException("The verification server can't be reached"))

    suspend fun getApplicant(flowNameOrId: String?, forceRefresh: Boolean): Applicant = unreachable()

    suspend fun getApplicantDetails(applicantId: String, forceRefresh: Boolean): Applicant = unreachable()

    suspend fun fetchApplicant(applicantId: String, countZombie: Boolean): Applicant = unreachable()

    suspend fun getClientIntegrationSettings(): Map<String, Any?>? = unreachable()

    suspend fun getAgreement(): Agreement = unreachable()

    suspend fun sendAgreement(applicant: Applicant, agreement: Agreement): Applicant = unreachable()

    suspend fun getStrings(language: String): Map<String, String> = unreachable()

    suspend fun setLanguage(applicantId: String, language: String): Unit = unreachable()

    fun getLocale(): Locale = locale

    fun updateState(state: SNSSDKState) {}
}
