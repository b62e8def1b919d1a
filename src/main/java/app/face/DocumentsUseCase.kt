/*
 * Lists identity document types for one country. The country value in params is mapped back to its
 * key in the applicant's "countries" setting. The result takes the document keys stored under that
 * key in the settings map and adds doc types from the given applicant for the given document type.
 */
package app.face

import applicant.Applicant2
import applicant.IdentityType
import applicant.toSettingsMap
import com.google.crypto.tink.shaded.protobuf.n_2
import com.ixrevan.sns.core.data.model.DocumentType
import session.SNSSessionHolder

class DocumentsUseCase(sessionHolder: SNSSessionHolder) : n_2() {

    private val repository = sessionHolder.apiClient()

    private val gson = sessionHolder.gson()

    private val flowName = sessionHolder.params.flowName

    data class Result(
        val currentCountryKey: String? = null,
        val documents: List<IdentityType> = emptyList()
    )

    suspend fun run(params: DocumentsParams): Result {
        val applicant = repository.getApplicant(flowName, forceRefresh = false)
        val documents = applicant.toSettingsMap(gson)
        /**
         * Values are compared ignoring case, and the first matching key is used.
         */
        val currentCountryKey = applicant.settings?.get("countries")
            ?.filterValues { it.equals(params.countryKey, ignoreCase = true) }?.keys?.firstOrNull()
        /**
         * With no documentType or no applicant, this list is empty.
         */
        val docTypes = params.documentType?.let { type ->
            params.applicant?.getDocTypes(DocumentType(type))
        }?.map {
            it.value
        } ?: emptyList()

        /**
         * Adding to the key set drops doc types already among the keys. If the country has no map
         * in the settings, the result is empty even when docTypes is not.
         */
        @Suppress("UNCHECKED_CAST")
        return Result(currentCountryKey,
            (documents?.get(currentCountryKey) as? Map<String, Any>)
                ?.keys
                ?.let { keys ->
                    keys + docTypes
                }
                ?.map {
                    IdentityType(it)
                } ?: emptyList()
        )
    }

    class DocumentsParams(
        val countryKey: String?,
        val applicant: Applicant2?,
        val documentType: String?
    )
}
